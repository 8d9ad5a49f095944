/*
 * Pairs a phone number with the SMS code the user typed, both as plain strings that stay null
 * until their setters run.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * Login by phone and SMS code.
 */
public class HttpLoginCodeBean {

    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
