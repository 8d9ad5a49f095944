/*
 * Plain data holder for one asset: its identity, model, location and the companies that produce,
 * install and maintain it. Each field is read and written through a matching getter and setter.
 */
package com.jk.industrialpark.bean;

/**
 * An asset; remark holds comma-separated inspection notes, state 2 hides the operations.
 */
public class AssetsBean {

    /**
     * Ids, names and codes are strings and stay null until set.
     */
    private String assetId;
    private String assetName;
    private String assetModel;
    private String assetCode;
    private String address;
    /**
     * The three enterprise names are independent of each other, and any one of them can be null by
     * itself.
     */
    private String maintainEnterpriseName;
    private String produceEnterpriseName;
    private String installEnterpriseName;
    /**
     * Kept as one raw string, and no splitting happens in this class, so the getter returns the
     * text unchanged.
     */
    private String remark;
    /**
     * Reads 0 until set, which is not 2, so an unset state leaves the operations visible.
     */
    private int state;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetModel() {
        return assetModel;
    }

    public void setAssetModel(String assetModel) {
        this.assetModel = assetModel;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMaintainEnterpriseName() {
        return maintainEnterpriseName;
    }

    public void setMaintainEnterpriseName(String maintainEnterpriseName) {
        this.maintainEnterpriseName = maintainEnterpriseName;
    }

    public String getProduceEnterpriseName() {
        return produceEnterpriseName;
    }

    public void setProduceEnterpriseName(String produceEnterpriseName) {
        this.produceEnterpriseName = produceEnterpriseName;
    }

    public String getInstallEnterpriseName() {
        return installEnterpriseName;
    }

    public void setInstallEnterpriseName(String installEnterpriseName) {
        this.installEnterpriseName = installEnterpriseName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
