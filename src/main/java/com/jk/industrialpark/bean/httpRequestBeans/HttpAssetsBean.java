/*
 * Request body for one page of a park's assets: pageNum and pageSize pick the page, and
 * assetNameCode carries the search text when it is set.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of assets, optionally searched by name or code.
 */
public class HttpAssetsBean {

    /**
     * Ints that read 0 if never set; whether pages start at 0 or 1 is not fixed here, so callers
     * must match the server.
     */
    private int pageNum;
    private int pageSize;
    private int parkId;
    private String assetNameCode;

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

    public String getAssetNameCode() {
        return assetNameCode;
    }

    public void setAssetNameCode(String assetNameCode) {
        this.assetNameCode = assetNameCode;
    }
}
