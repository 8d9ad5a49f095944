/*
 * Wraps a single avatar URL string, given at construction and replaceable through the setter.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * The new avatar URL, as returned by the upload.
 */
public class HttpMineAvatarBean {

    private String avatar;

    public HttpMineAvatarBean(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
