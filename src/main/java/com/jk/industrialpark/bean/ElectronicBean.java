/*
 * Plain data holder for one paid order offered for invoicing: order id, subject code and name,
 * update time, receivable amount, invoiceable amount and a selection flag.
 */
package com.jk.industrialpark.bean;

import java.io.Serializable;

/**
 * A paid order that can be invoiced; passed as an intent extra, hence Serializable.
 * remark holds the invoiceable amount as a number string; ischeck is set by the client only.
 */
public class ElectronicBean implements Serializable {

    /**
     * Every field is a String or a boolean, and both are serializable, so the whole bean survives
     * being written into an intent and read back.
     */
    private String orderId;
    private String subjectCode;
    private String subjectName;
    private String updateTime;
    private String actualReceivableAmount;
    /**
     * The number text is not checked here, and converting it, e.g. "12.50" to 12.5, is left to the
     * caller.
     */
    private String remark;
    /**
     * Defaults to false, so a newly built order starts unselected, and once set the flag is
     * serialized with the order.
     */
    private boolean ischeck;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getActualReceivableAmount() {
        return actualReceivableAmount;
    }

    public void setActualReceivableAmount(String actualReceivableAmount) {
        this.actualReceivableAmount = actualReceivableAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
