/*
 * Carries the paging and filter values for a house-list request: which page, how many per page,
 * which park and which listing type. Every field is a primitive int, so any value never set stays
 * 0.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of houses: type 1 for sale, 2 for rent.
 */
public class HttpHouseListBean {

    private int pageNum;
    private int pageSize;
    private int parkId;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
