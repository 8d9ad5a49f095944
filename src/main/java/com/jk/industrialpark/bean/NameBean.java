/*
 * One selectable staff member: user id, name, contact number and a local selection flag.
 */
package com.jk.industrialpark.bean;

/**
 * A staff member a work order can be transferred to; check is set by the client only.
 */
public class NameBean {

    /**
     * The id is a string, and the name and number are display text, all null until set.
     */
    private String userId;
    private String userName;
    private String contactNumber;
    /**
     * Starts false, and setting it on one member leaves every other member's flag unchanged.
     */
    private boolean check;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
