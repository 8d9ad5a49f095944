/*
 * Plain data holder for one invoice's header: recipient email, title, tax code, creation time and
 * total. Its payment lines are held in the static nested InvoiceDetail class, which can be created
 * without an outer instance.
 */
package com.jk.industrialpark.bean;

import java.util.List;

/**
 * Detail of an issued invoice with its lines.
 */
public class BillingHistoryDetailBean {

    /**
     * All header values are strings and stay null until set.
     */
    private String acceptEmailAddress;
    private String invoiceTitle;
    private String taxCode;
    private String createTime;
    private String invoiceAmount;
    /**
     * The getter returns this same list, so changes made through it change the bean, and it is
     * null until set.
     */
    private List<InvoiceDetail> invoiceDetailList;

    public String getAcceptEmailAddress() {
        return acceptEmailAddress;
    }

    public void setAcceptEmailAddress(String acceptEmailAddress) {
        this.acceptEmailAddress = acceptEmailAddress;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public List<InvoiceDetail> getInvoiceDetailList() {
        return invoiceDetailList;
    }

    public void setInvoiceDetailList(List<InvoiceDetail> invoiceDetailList) {
        this.invoiceDetailList = invoiceDetailList;
    }

    /**
     * Static, so a line holds no reference to its header bean and can be built by itself.
     */
    public static class InvoiceDetail {

        /**
         * The time and both amounts are kept as text with no parsing, so comparing paymentAmount
         * with remake needs a conversion first.
         */
        private String paymentTime;
        private String paymentAmount;
        private String remake;//可开票金额

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }
    }
}
