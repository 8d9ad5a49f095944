/*
 * One selectable bill type in a filter list: the server id and name plus a local selection flag.
 */
package com.jk.industrialpark.bean;

/**
 * A bill type for the filter; check is set by the client only.
 */
public class BillTypeBean {

    /**
     * A string id, unlike the int typeId of NavigationBean.
     */
    private String typeId;
    private String typeName;
    /**
     * False by default, so every type starts unselected.
     */
    private boolean check;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
