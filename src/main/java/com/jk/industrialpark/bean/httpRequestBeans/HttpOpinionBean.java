/*
 * Carries a feedback form: the text, two optional contact fields and the attachment string.
 * attachment is a String rather than a list, so the caller must serialize the URLs before setting
 * it, as ComplaintActivity does with Gson for its own bean.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * Feedback; attachment is the JSON array of the uploaded photo URLs.
 */
public class HttpOpinionBean {

    private String opinionContent;
    private String email;
    private String wechatNumber;
    private String attachment;

    public String getOpinionContent() {
        return opinionContent;
    }

    public void setOpinionContent(String opinionContent) {
        this.opinionContent = opinionContent;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
