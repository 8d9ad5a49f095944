/*
 * Request body naming a report and the handler to move it to, all three as strings.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * Transfers a report to another handler.
 */
public class HttpDeliverBean {

    private String reportId;
    /**
     * The handler's id and name are set separately and nothing here ties them, so both must
     * describe the same staff member.
     */
    private String handlerUserId;
    private String handlerUserName;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getHandlerUserId() {
        return handlerUserId;
    }

    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public String getHandlerUserName() {
        return handlerUserName;
    }

    public void setHandlerUserName(String handlerUserName) {
        this.handlerUserName = handlerUserName;
    }
}
