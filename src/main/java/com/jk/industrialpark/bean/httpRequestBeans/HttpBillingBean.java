/*
 * Request body for issuing one invoice: the amount, title, content, tax code and mail address
 * describe the invoice, and invoiceDetailList names each order with the subject it is billed
 * under. detailRecordNumber is stored separately from the list, and nothing here keeps it equal to
 * the list size. A caller sending three orders must set the list to three entries and set the
 * count to 3 itself.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

import java.util.List;

/**
 * Issues an invoice for the picked orders.
 */
public class HttpBillingBean {

    /**
     * The amount is text, not a number, so the caller formats it; no rounding or checks happen
     * here.
     */
    private String invoiceAmount;
    private String invoiceTitle;
    private String invoiceContent;
    private int detailRecordNumber;
    private int parkId;
    private String taxCode;
    /**
     * Stored as given; the format of the address is not checked.
     */
    private String acceptEmailAddress;
    /**
     * Kept by reference and null until set, so edits to the passed list show up in the getter.
     */
    private List<InvoiceDetailListBean> invoiceDetailList;

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public int getDetailRecordNumber() {
        return detailRecordNumber;
    }

    public void setDetailRecordNumber(int detailRecordNumber) {
        this.detailRecordNumber = detailRecordNumber;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getAcceptEmailAddress() {
        return acceptEmailAddress;
    }

    public void setAcceptEmailAddress(String acceptEmailAddress) {
        this.acceptEmailAddress = acceptEmailAddress;
    }

    public List<InvoiceDetailListBean> getInvoiceDetailList() {
        return invoiceDetailList;
    }

    public void setInvoiceDetailList(List<InvoiceDetailListBean> invoiceDetailList) {
        this.invoiceDetailList = invoiceDetailList;
    }

    public static class InvoiceDetailListBean {

        private String businessId;
        /**
         * subjectCode and subjectName are set separately and are not matched to each other here.
         */
        private String subjectCode;
        private String subjectName;

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getSubjectCode() {
            return subjectCode;
        }

        public void setSubjectCode(String subjectCode) {
            this.subjectCode = subjectCode;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
