/*
 * Request body for one page of orders that can be invoiced, keyed by company and park.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of a company's orders that can be invoiced.
 */
public class HttpElectronicBean {

    /**
     * companyId is a String while parkId is an int; the paging ints read 0 when unset.
     */
    private String companyId;
    /**
     * Paging values pass through unchecked, so zero or negative values reach the request as they
     * are.
     */
    private int pageNum;
    private int pageSize;
    private int parkId;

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

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
