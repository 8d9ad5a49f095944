/*
 * Mutable request holder that pairs a string business id with an int park id; an unset park id
 * reads as 0, not null.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpShopDetailBean {
    private String businessId;
    private int parkId;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
