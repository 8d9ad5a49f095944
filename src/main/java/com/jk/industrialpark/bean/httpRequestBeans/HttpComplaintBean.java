/*
 * Request body for a complaint: the complaint text, a mail address, a WeChat number and an
 * attachment string, each stored as given.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A complaint, shaped like HttpOpinionBean (the complaint form is the feedback form);
 * attachment is the JSON array of the uploaded photo URLs.
 */
public class HttpComplaintBean {

    private String complaintContent;
    private String email;
    private String wechatNumber;
    /**
     * A single String holding the whole array text, so the caller serializes the URL list before
     * setting it and parses it after reading, for example ["u1","u2"].
     */
    private String attachment;

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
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
