/*
 * Pairs a phone number with a password as plain strings; nothing here checks their format, so it
 * carries exactly what the setters were given.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * Login by phone and password.
 */
public class HttpLoginPasswordBean {

    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
