/*
 * Mutable request holder for two ints, a park id and an info id, which both read as 0 until their
 * setters are called.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpOtherFunctionBean {

    private int parkId;
    private int infoId;

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
