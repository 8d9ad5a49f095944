/*
 * Request body for a page of bills, filtered by company, park, type and state, with the time span
 * chosen by queryFlag.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of a company's bills: queryFlag 1 this month, 2 history.
 */
public class HttpBillBean {

    /**
     * A String, so the codes are "1" and "2"; any other value passes through unchecked.
     */
    private String queryFlag;
    private String state;
    /**
     * The int paging fields read 0 when unset, while state, typeId and companyId are Strings that
     * read null when unset.
     */
    private int pageNum;
    private int pageSize;
    private String typeId;
    /**
     * companyId is a String here while parkId is an int, so the two ids are set in different
     * forms.
     */
    private String companyId;
    private int parkId;

    public String getQueryFlag() {
        return queryFlag;
    }

    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
