/*
 * Wraps one int park id, set by the constructor; the setter lets the same instance be reused for
 * another park.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * Names the park to switch to or to load; callers always give the id.
 */
public class HttpSetParkBean {

    private int parkId;

    public HttpSetParkBean(int parkId) {
        this.parkId = parkId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
