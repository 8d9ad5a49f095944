/*
 * Plain data holder for one message: numeric id and product id, a string key of the related
 * record, title, update time, author name and content.
 */
package com.jk.industrialpark.bean;

/**
 * A message; productId 4 is a repair message whose pkId is the report id.
 */
public class MessageBean {

    private int messageId;
    /**
     * An int that reads 0 until set, so an unset message never matches the repair value 4.
     */
    private int productId;
    /**
     * A String even though messageId is an int, and it is kept as text with no conversion here.
     */
    private String pkId;
    private String title;
    private String updateTime;
    private String createUserName;
    /**
     * The content text is stored as received.
     */
    private String content;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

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
}
