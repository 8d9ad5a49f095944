/*
 * Request body pairing a user id with a new password, both as Strings stored as given.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A new password for a user.
 */
public class HttpEditPWDBean {

    /**
     * Held as plain text in this object.
     */
    private String password;
    private String userId;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
