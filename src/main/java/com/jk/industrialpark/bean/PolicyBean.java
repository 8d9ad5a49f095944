/*
 * Holds one news item as strings: newsId identifies it, digest is a short text kept beside the
 * full content, and the remaining fields give the author, time and cover image. Accessors store
 * and return values with no checks, so unset fields read null.
 */
package com.jk.industrialpark.bean;

/**
 * A news item (policy, party building, industry policy).
 */
public class PolicyBean {

    /**
     * A String rather than a number, so ids compare as text; for example "10" and "010" are
     * different values.
     */
    private String newsId;
    private String title;
    private String digest;
    private String content;
    private String updateTime;
    private String createUserName;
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

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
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
