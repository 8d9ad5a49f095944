/*
 * Holds the detail of one home info tile as plain strings, each with a getter and setter and no
 * checks, so any field that is never set reads back as null.
 */
package com.jk.industrialpark.bean;

/**
 * Detail of a home info tile.
 */
public class OtherFunctionBean {

    private String title;
    /**
     * Kept as a String, so the time is shown in whatever text form it was set with; nothing here
     * parses or orders it.
     */
    private String updateTime;
    private String createUserName;
    private String content;
    private String coverPicture;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }
}
