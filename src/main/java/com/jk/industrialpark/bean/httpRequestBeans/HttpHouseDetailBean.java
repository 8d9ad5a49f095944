/*
 * Mutable request holder for two ints, a park id and a house sale id, which both read as 0 until
 * their setters are called.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpHouseDetailBean {

    private int parkId;
    private int housesSaleId;

    public int getHousesSaleId() {
        return housesSaleId;
    }

    public void setHousesSaleId(int housesSaleId) {
        this.housesSaleId = housesSaleId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
