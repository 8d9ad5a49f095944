/*
 * Plain data holder for one house listing: numeric id and type, title, contact number,
 * description, prices, construction area and cover picture.
 */
package com.jk.industrialpark.bean;

/**
 * A house for sale (type 1) or for rent (type 2).
 */
public class HouseResourceBean {

    /**
     * An int id, unlike the string ids of most other beans here.
     */
    private int housesSaleId;
    /**
     * Reads 0 until set, which matches neither the sale value 1 nor the rental value 2.
     */
    private int type;
    private String title;
    private String contactNumber;
    private String content;
    /**
     * Prices and area are text, so they keep whatever formatting they arrive with, and nothing is
     * computed from them here.
     */
    private String totalPrice;
    private String unitPrice;
    private String constructionArea;
    /**
     * The cover picture is a plain string reference that is null until set.
     */
    private String coverPicture;

    public int getHousesSaleId() {
        return housesSaleId;
    }

    public void setHousesSaleId(int housesSaleId) {
        this.housesSaleId = housesSaleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getConstructionArea() {
        return constructionArea;
    }

    public void setConstructionArea(String constructionArea) {
        this.constructionArea = constructionArea;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }
}
