/*
 * Mutable request holder for an int report id and two strings, an attachment value and a remark,
 * each read and written through plain getters and setters.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

public class HttpDispose {

    /**
     * This is a primitive int, so it reads as 0 until the setter is called.
     */
    private int reportId;
    private String followAttachment;
    private String remark;

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public String getFollowAttachment() {
        return followAttachment;
    }

    public void setFollowAttachment(String followAttachment) {
        this.followAttachment = followAttachment;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
