/*
 * Request body for creating a report: the text, location, device and type describe the problem,
 * parkId places it, and the feedbackUser fields say who reported it and how to reach them. Int
 * fields read 0 and String fields read null until set, so a caller must fill in each field it
 * wants sent.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A new report or repair; reportAttachment holds comma-separated URLs.
 */
public class HttpAddRepairBean {

    private String reportContent;
    private String reportAttachment;
    private String reportLocation;
    /**
     * An int park id; if left unset it reads 0.
     */
    private int parkId;
    private String feedbackUserContactNumber;
    /**
     * The user id is an int, while the name and phone are Strings; all three describe the same
     * reporter.
     */
    private int feedbackUserId;
    private String feedbackUserName;
    private String reportDeviceName;
    /**
     * Carried as a String and passed through unchanged; this class gives it no meaning.
     */
    private String interfaceNum;
    /**
     * typeId and typeName are set separately and nothing ties one to the other, so a caller
     * changing the type must set both.
     */
    private String typeId;
    private String typeName;

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public String getReportAttachment() {
        return reportAttachment;
    }

    public void setReportAttachment(String reportAttachment) {
        this.reportAttachment = reportAttachment;
    }

    public String getReportLocation() {
        return reportLocation;
    }

    public void setReportLocation(String reportLocation) {
        this.reportLocation = reportLocation;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getFeedbackUserContactNumber() {
        return feedbackUserContactNumber;
    }

    public void setFeedbackUserContactNumber(String feedbackUserContactNumber) {
        this.feedbackUserContactNumber = feedbackUserContactNumber;
    }

    public int getFeedbackUserId() {
        return feedbackUserId;
    }

    public void setFeedbackUserId(int feedbackUserId) {
        this.feedbackUserId = feedbackUserId;
    }

    public String getFeedbackUserName() {
        return feedbackUserName;
    }

    public void setFeedbackUserName(String feedbackUserName) {
        this.feedbackUserName = feedbackUserName;
    }

    public String getReportDeviceName() {
        return reportDeviceName;
    }

    public void setReportDeviceName(String reportDeviceName) {
        this.reportDeviceName = reportDeviceName;
    }

    public String getInterfaceNum() {
        return interfaceNum;
    }

    public void setInterfaceNum(String interfaceNum) {
        this.interfaceNum = interfaceNum;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
