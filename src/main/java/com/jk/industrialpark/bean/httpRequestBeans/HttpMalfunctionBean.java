/*
 * Carries paging plus two string filters for listing the user's own reports. state and reportId
 * stay null until set, while pageNum and pageSize default to 0, so a caller must set both page
 * fields itself.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A page of the user's own reports in a state, optionally searched by report id.
 */
public class HttpMalfunctionBean {

    private int pageNum;
    private int pageSize;
    private String state;
    private String reportId;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
