/*
 * One surroundings category with an int id, a name and a local selection flag.
 */
package com.jk.industrialpark.bean;

/**
 * A surroundings category; ischeck is set by the client only.
 */
public class NavigationBean {

    /**
     * An int id that is 0 until set, unlike the string typeId of BillTypeBean and
     * EquipmentTypeBean.
     */
    private int typeId;
    private String typeName;
    private boolean ischeck;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
