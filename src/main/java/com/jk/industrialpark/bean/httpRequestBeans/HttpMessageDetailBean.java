/*
 * Mutable request holder for two ints, a message id and a park id, which both read as 0 until
 * their setters are called.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpMessageDetailBean {

    private int messageId;
    private int parkId;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
