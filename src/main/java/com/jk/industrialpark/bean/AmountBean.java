/*
 * Data holder that pairs an invoice amount string with the list of ElectronicBean orders behind
 * it.
 */
package com.jk.industrialpark.bean;

import java.util.List;

/**
 * Amount detail of the orders picked for an invoice.
 */
public class AmountBean {

    /**
     * Kept as a string, so no rounding happens here, and callers parse it before doing any
     * arithmetic.
     */
    private String invoiceAmount;
    private List<ElectronicBean> paymentOrderDetailList;

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public List<ElectronicBean> getPaymentOrderDetailList() {
        return paymentOrderDetailList;
    }

    public void setPaymentOrderDetailList(List<ElectronicBean> paymentOrderDetailList) {
        this.paymentOrderDetailList = paymentOrderDetailList;
    }
}
