/*
 * Request body for a staff search within a park, filtered by user type, where one text field
 * matches either a name or a phone number.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

/**
 * Staff to transfer to, searched by name or phone.
 */
public class HttpDeliverName {

    /**
     * Park id and user type are Strings here, unlike the int ids in other requests.
     */
    private String parkId;
    private String userType;
    private String nameOrPhone;

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getNameOrPhone() {
        return nameOrPhone;
    }

    public void setNameOrPhone(String nameOrPhone) {
        this.nameOrPhone = nameOrPhone;
    }
}
