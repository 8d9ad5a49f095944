/*
 * Request body for one page of meter readings in a park, filtered by a numeric state and a company
 * name search.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of meter-reading records in a state, searched by company name.
 */
public class HttpEnergyConsumptionBean {

    /**
     * Paging values pass through unchecked.
     */
    private int pageNum;
    private int pageSize;
    private String companyName;
    private int parkId;
    /**
     * An int code, so 0 is both its unset value and a possible state; the meaning of each code is
     * not defined here.
     */
    private int state;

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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
