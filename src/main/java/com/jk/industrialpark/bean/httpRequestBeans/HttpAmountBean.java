/*
 * Request body naming a park and a list of orders, each given only by its businessId, for which
 * the amount is asked.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

import java.util.List;

/**
 * Asks the amount detail of the picked orders.
 */
public class HttpAmountBean {

    private int parkId;
    /**
     * Kept by reference and null until set.
     */
    private List<InvoiceDetailListBean> invoiceDetailList;

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public List<InvoiceDetailListBean> getInvoiceDetailList() {
        return invoiceDetailList;
    }

    public void setInvoiceDetailList(List<InvoiceDetailListBean> invoiceDetailList) {
        this.invoiceDetailList = invoiceDetailList;
    }

    /**
     * A separate type from HttpBillingBean.InvoiceDetailListBean, which adds a subject code and
     * name; the two are not interchangeable.
     */
    public static class InvoiceDetailListBean {

        private String businessId;

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }
    }
}
