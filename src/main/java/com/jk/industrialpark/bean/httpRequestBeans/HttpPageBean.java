/*
 * Carries the three values a plain paged list request for a park needs: page number, page size and
 * park id. All are ints that default to 0 until set.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of a park's list.
 */
public class HttpPageBean {

    private int pageNum;
    private int pageSize;
    private int parkId;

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
