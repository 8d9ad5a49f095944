/*
 * Mutable request holder that pairs a string cost id with an int park id; an unset park id reads
 * as 0, not null.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpBillingDetailBean {

    private String costId;
    private int parkId;

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
