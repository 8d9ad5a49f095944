/*
 * Plain data holder for one meter-reading record: its id, state, company and house names, and the
 * list of per-meter rows.
 */
package com.jk.industrialpark.bean;

import java.util.List;

/**
 * A meter-reading record with its rows.
 */
public class EnergyConsumptionBean {

    private String meterReadingId;
    /**
     * An int that is 0 until set, and this class defines no state values.
     */
    private int state;
    private String companyName;
    private String housesName;
    /**
     * Returned by reference, so rows edited through the list, such as a typed-in useNumber, change
     * this record too. It is null until set.
     */
    private List<MeterReadingDetailsListBean> meterReadingDetailList;

    public String getMeterReadingId() {
        return meterReadingId;
    }

    public void setMeterReadingId(String meterReadingId) {
        this.meterReadingId = meterReadingId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHousesName() {
        return housesName;
    }

    public void setHousesName(String housesName) {
        this.housesName = housesName;
    }

    public List<MeterReadingDetailsListBean> getMeterReadingDetailList() {
        return meterReadingDetailList;
    }

    public void setMeterReadingDetailList(List<MeterReadingDetailsListBean> meterReadingDetailList) {
        this.meterReadingDetailList = meterReadingDetailList;
    }
}
