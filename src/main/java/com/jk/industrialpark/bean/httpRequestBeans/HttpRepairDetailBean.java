/*
 * Wraps a single report id string, taken by the constructor so a detail request can be built in
 * one expression.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * Names one report by id.
 */
public class HttpRepairDetailBean {

    private String reportId;

    public HttpRepairDetailBean(String reportId) {
        this.reportId = reportId;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
