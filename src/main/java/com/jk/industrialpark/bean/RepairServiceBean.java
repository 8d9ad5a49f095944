/*
 * Models one work order together with its follow-up trail. The order's own fields describe the
 * report, and reportFollow holds the follow-up entries, each with its own text and attachments.
 * The id, source and state are ints that read 0 when never set, so a fresh object reports state 0
 * before any data is filled in. Attachment strings are stored exactly as given, and splitting them
 * into separate URLs is left to the caller.
 */
package com.jk.industrialpark.bean;

import java.util.List;

/**
 * A repair / report work order. state: 0 待处理, 2 处理中, 1 已处理.
 * reportAttachment and followAttachment hold comma-separated URLs.
 */
public class RepairServiceBean {

    /**
     * An int id; with no value set it reads 0, which a caller cannot tell apart from a real id of
     * 0.
     */
    private int reportId;
    private int reportSource;//1企业报事
    /**
     * Holds only the numeric code; nothing here keeps it to the three codes in the class comment,
     * so any other value passes through unchanged.
     */
    private int state;
    private String typeName;
    private String updateTime;
    private String reportDeviceName;
    private String reportLocation;
    private String reportContent;
    private String reportAttachment;
    /**
     * Null unless set; readers should test for null before iterating, since no empty list is
     * created here.
     */
    private List<ReportFollowBean> reportFollow;

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getReportSource() {
        return reportSource;
    }

    public void setReportSource(int reportSource) {
        this.reportSource = reportSource;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getReportDeviceName() {
        return reportDeviceName;
    }

    public void setReportDeviceName(String reportDeviceName) {
        this.reportDeviceName = reportDeviceName;
    }

    public String getReportLocation() {
        return reportLocation;
    }

    public void setReportLocation(String reportLocation) {
        this.reportLocation = reportLocation;
    }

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

    public List<ReportFollowBean> getReportFollow() {
        return reportFollow;
    }

    public void setReportFollow(List<ReportFollowBean> reportFollow) {
        this.reportFollow = reportFollow;
    }

    public static class ReportFollowBean {

        private String followContent;
        /**
         * Stored as given; splitting on commas, for example "a,b" into two URLs, is done by
         * whoever reads it.
         */
        private String followAttachment;

        public String getFollowContent() {
            return followContent;
        }

        public void setFollowContent(String followContent) {
            this.followContent = followContent;
        }

        public String getFollowAttachment() {
            return followAttachment;
        }

        public void setFollowAttachment(String followAttachment) {
            this.followAttachment = followAttachment;
        }
    }
}
