/*
 * Plain data holder for one bill: its cost type code and name, billing month, amount, payment
 * state and usage.
 */
package com.jk.industrialpark.bean;

/**
 * A bill. typeCode is DF/SF/RQF/WYF, state 0 待缴, 1 已缴, 2 欠费.
 */
public class BillBean {

    private String costId;
    private String typeCode;
    private String typeName;
    private String month;
    /**
     * Held as a double, and any formatting for display is left to the caller.
     */
    private double costAmount;
    /**
     * An unset state reads as 0, which is the 待缴 value.
     */
    private int state;
    /**
     * Usage is kept as a string and is not parsed here.
     */
    private String useNumber;

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(double costAmount) {
        this.costAmount = costAmount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
    }
}
