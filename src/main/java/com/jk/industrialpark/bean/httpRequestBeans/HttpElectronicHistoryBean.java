/*
 * Request body for one page of issued invoices, keyed only by company; unlike HttpElectronicBean
 * it has no parkId.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of a company's issued invoices.
 */
public class HttpElectronicHistoryBean {

    private String companyId;
    /**
     * Ints that read 0 when unset and are sent without range checks.
     */
    private int pageNum;
    private int pageSize;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
