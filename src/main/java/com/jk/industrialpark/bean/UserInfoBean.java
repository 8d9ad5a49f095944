/*
 * Holds the signed-in user's session and profile: the token for later requests, the push alias and
 * tag, the parks the user can reach, and the user's name, phone, role, company and avatar. parkIds
 * and parkId are separate fields, so the current park is stored apart from the list of accessible
 * ones. Nothing here checks that parkId appears in parkIds. Every field is read and written
 * through plain accessors with no checks.
 */
package com.jk.industrialpark.bean;

import java.util.List;

/**
 * The signed-in user as the login endpoints answer it; stored under "userinfo".
 * accessToken is the token the server hands out at login, sent with later requests.
 */
public class UserInfoBean {

    private String accessToken;
    private String alias;//JPush别名
    private String jpushTagId;
    /**
     * Stored by reference, so editing the returned list also changes this object's list; it is
     * null if never set.
     */
    private List<Integer> parkIds;//可访问的园区
    private int userId;
    private String userName;
    private String userPhone;
    private int userType;//1园区员工 2企业认证用户 3普通注册
    private String companyName;
    private String avatar;
    /**
     * An int that reads 0 when never set, which callers cannot tell apart from a park id of 0.
     */
    private int parkId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getJpushTagId() {
        return jpushTagId;
    }

    public void setJpushTagId(String jpushTagId) {
        this.jpushTagId = jpushTagId;
    }

    public List<Integer> getParkIds() {
        return parkIds;
    }

    public void setParkIds(List<Integer> parkIds) {
        this.parkIds = parkIds;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
