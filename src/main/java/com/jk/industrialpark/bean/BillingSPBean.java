/*
 * Serializable holder for four values that are set together: a boolean flag and three strings
 * (front, email and TFN). Each value can be read and replaced through its own getter and setter,
 * and the boolean's getter is named isIsperson.
 */
package com.jk.industrialpark.bean;

import java.io.Serializable;

public class BillingSPBean implements Serializable {

    private boolean isperson;
    private String front;
    private String email;
    private String TFN;

    /**
     * This is the only constructor, so there is no no-argument constructor and every instance must
     * be built with all four values; the setters can replace them later.
     */
    public BillingSPBean(boolean isperson, String front, String email, String TFN) {
        this.isperson = isperson;
        this.front = front;
        this.email = email;
        this.TFN = TFN;
    }

    public boolean isIsperson() {
        return isperson;
    }

    public void setIsperson(boolean isperson) {
        this.isperson = isperson;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTFN() {
        return TFN;
    }

    public void setTFN(String TFN) {
        this.TFN = TFN;
    }
}
