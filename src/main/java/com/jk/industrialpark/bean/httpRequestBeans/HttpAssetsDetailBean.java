/*
 * Mutable request holder that pairs a string asset id with an int park id; an unset park id reads
 * as 0, not null.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpAssetsDetailBean {
    private String assetId;
    private int parkId;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
