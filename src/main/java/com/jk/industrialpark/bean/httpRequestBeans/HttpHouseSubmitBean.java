/*
 * Holds a customer's contact number, name and remark, plus the listing id and type that only an
 * enquiry fills in. The strings stay null and type stays 0 until their setters run, so a
 * potential-client submission leaves housesSaleId null and type 0.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * A housing enquiry or a potential client; housesSaleId and type only for an enquiry.
 */
public class HttpHouseSubmitBean {

    private String contactNumber;
    private String customerName;
    private String remark;
    private String housesSaleId;
    private int type;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHousesSaleId() {
        return housesSaleId;
    }

    public void setHousesSaleId(String housesSaleId) {
        this.housesSaleId = housesSaleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
