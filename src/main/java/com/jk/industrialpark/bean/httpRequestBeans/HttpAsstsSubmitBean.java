/*
 * Request body for an asset action: the top level names the asset, the inspector, the park and a
 * state, and the nested ReportBean carries the fault details. The class comment pairs a report
 * only with state "2", but nothing here enforces that pairing, so the caller must keep state and
 * report in step. ReportBean has its own interfaceNum, so the value can appear at both levels and
 * each one is set separately.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * An inspection clock-in (state "1") or a fault report (state "2" with report).
 */
public class HttpAsstsSubmitBean {

    private String assetId;
    private int inspectionUserId;
    private String inspectionUserName;
    /**
     * State is a String, so "1" and 1 are different values; compare against the string codes, for
     * example "2".equals(getState()).
     */
    private String state;
    private String interfaceNum;
    private int parkId;
    /**
     * Null until set; the nested object must be built and passed in, since nothing here creates
     * it.
     */
    private ReportBean report;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public int getInspectionUserId() {
        return inspectionUserId;
    }

    public void setInspectionUserId(int inspectionUserId) {
        this.inspectionUserId = inspectionUserId;
    }

    public String getInspectionUserName() {
        return inspectionUserName;
    }

    public void setInspectionUserName(String inspectionUserName) {
        this.inspectionUserName = inspectionUserName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInterfaceNum() {
        return interfaceNum;
    }

    public void setInterfaceNum(String interfaceNum) {
        this.interfaceNum = interfaceNum;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public ReportBean getReport() {
        return report;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    /**
     * The fault report; callers set the location through setreportLocation.
     */
    public static class ReportBean {

        private String reportContent;
        private String reportAttachment;
        /**
         * Separate from the outer interfaceNum; setting one does not set the other.
         */
        private String interfaceNum;
        private String reportLocation;
        /**
         * An int, so it reads 0 if the reporter is never set; together with the name and phone
         * strings it identifies the person filing the fault.
         */
        private int feedbackUserId;
        private String feedbackUserName;
        private String feedbackUserContactNumber;
        private String reportDeviceName;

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

        public String getInterfaceNum() {
            return interfaceNum;
        }

        public void setInterfaceNum(String interfaceNum) {
            this.interfaceNum = interfaceNum;
        }

        /**
         * Use these lowercase-r accessors to reach the field; this class has no getReportLocation
         * or setReportLocation methods.
         */
        public String getreportLocation() {
            return reportLocation;
        }

        public void setreportLocation(String reportLocation) {
            this.reportLocation = reportLocation;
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

        public String getFeedbackUserContactNumber() {
            return feedbackUserContactNumber;
        }

        public void setFeedbackUserContactNumber(String feedbackUserContactNumber) {
            this.feedbackUserContactNumber = feedbackUserContactNumber;
        }

        public String getReportDeviceName() {
            return reportDeviceName;
        }

        public void setReportDeviceName(String reportDeviceName) {
            this.reportDeviceName = reportDeviceName;
        }
    }
}
