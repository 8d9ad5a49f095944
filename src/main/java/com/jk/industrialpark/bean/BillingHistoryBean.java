/*
 * Plain data holder for one row of invoice history: its id, amount, state and last update time.
 */
package com.jk.industrialpark.bean;

/**
 * An issued invoice; state 1 = issued.
 */
public class BillingHistoryBean {

    private String invoiceId;
    /**
     * The amount and time stay as the strings received, with no parsing or formatting here.
     */
    private String invoiceAmount;
    /**
     * An unset state reads as 0, which is not the issued value 1.
     */
    private int state;
    private String updateTime;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
