/*
 * Wraps one nested LoginBgBean that holds the picture string.
 */
package com.jk.industrialpark.bean;

/**
 * Login screen background: loginBg.picture is an image URL.
 */
public class LoginBgsBean {

    /**
     * Null until set, so calling getLoginBg().getPicture() on an unfilled bean throws
     * NullPointerException.
     */
    private LoginBgBean loginBg;

    public LoginBgBean getLoginBg() {
        return loginBg;
    }

    public void setLoginBg(LoginBgBean loginBg) {
        this.loginBg = loginBg;
    }

    public static class LoginBgBean {

        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
