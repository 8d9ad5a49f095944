/*
 * Mutable request holder that pairs a string invoice id with an int park id; an unset park id
 * reads as 0, not null.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpBillingHistoryDetailBean {
    private String invoiceId;
    private int parkId;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
