/*
 * Carries paging and park values plus two string filters, typeId and title, for listing news.
 * Unlike the numeric fields, typeId is a String, and both filters stay null when unset, so a
 * caller picks one by setting only that field; nothing here prevents setting both.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of news of one type, or of those whose title holds a keyword.
 */
public class HttpPolicyBean {

    private int pageNum;
    private int pageSize;
    private int parkId;
    private String typeId;
    private String title;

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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
