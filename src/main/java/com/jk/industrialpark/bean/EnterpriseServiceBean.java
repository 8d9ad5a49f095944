/*
 * Plain data holder for one enterprise service entry: id, title and subtitle, contact number,
 * address, body content, update time, author name and cover picture. Each field has a getter and a
 * setter.
 */
package com.jk.industrialpark.bean;

/**
 * An enterprise service item.
 */
public class EnterpriseServiceBean {

    /**
     * Every field is a String that starts as null, so display code must handle a missing value for
     * any of them.
     */
    private String newsId;
    private String title;
    private String subtitle;
    /**
     * Stored as text, which keeps leading zeros and separators in the number.
     */
    private String contactNumber;
    private String address;
    /**
     * The body text is stored as received, with no parsing here.
     */
    private String content;
    private String updateTime;
    private String createUserName;
    /**
     * The picture reference is a plain string, and no image loading happens in this class.
     */
    private String coverPicture;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }
}
