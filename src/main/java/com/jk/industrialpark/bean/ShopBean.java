/*
 * Holds one nearby business with its name, address, phone, description, map position and cover
 * image, all as strings with plain getters and setters and no validation.
 */
package com.jk.industrialpark.bean;

/**
 * A surrounding business (shop).
 */
public class ShopBean {

    private String businessId;
    private String businessName;
    private String address;
    /**
     * Kept as a String, so leading zeros or separators in the number survive unchanged.
     */
    private String contactNumber;
    private String content;
    /**
     * Latitude and longitude are text, not numbers; a caller that needs a map point must parse
     * both, and that parsing is not done here.
     */
    private String latitude;
    private String longitude;
    private String coverPicture;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }
}
