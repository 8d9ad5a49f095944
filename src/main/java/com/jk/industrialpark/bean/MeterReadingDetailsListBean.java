/*
 * Plain data holder for one meter row: detail id, meter type code and name, and the previous and
 * current readings.
 */
package com.jk.industrialpark.bean;

/**
 * One row of a meter-reading record; useNumber is written by the client when a reading is entered.
 */
public class MeterReadingDetailsListBean {

    private String meterReadingDetailId;
    private String typeCode;
    private String typeName;
    /**
     * Both readings are strings, so working out usage, e.g. 120 minus 100 gives 20, needs them
     * parsed first.
     */
    private String historyUseNumber;
    /**
     * Null until a reading is entered through setUseNumber.
     */
    private String useNumber;

    public String getMeterReadingDetailId() {
        return meterReadingDetailId;
    }

    public void setMeterReadingDetailId(String meterReadingDetailId) {
        this.meterReadingDetailId = meterReadingDetailId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getHistoryUseNumber() {
        return historyUseNumber;
    }

    public void setHistoryUseNumber(String historyUseNumber) {
        this.historyUseNumber = historyUseNumber;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
    }
}
