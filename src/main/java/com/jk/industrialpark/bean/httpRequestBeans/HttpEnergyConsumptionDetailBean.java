/*
 * Mutable request holder that pairs a string meter reading id with an int park id, exposed through
 * plain getters and setters; an unset park id reads as 0.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpEnergyConsumptionDetailBean {

    private String meterReadingId;
    private int parkId;

    public String getMeterReadingId() {
        return meterReadingId;
    }

    public void setMeterReadingId(String meterReadingId) {
        this.meterReadingId = meterReadingId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
