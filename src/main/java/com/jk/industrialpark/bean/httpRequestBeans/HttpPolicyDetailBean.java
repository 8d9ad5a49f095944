/*
 * Mutable request holder that pairs a string news id with an int park id; an unset park id reads
 * as 0, not null.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpPolicyDetailBean {

    private String newsId;
    private int parkId;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
