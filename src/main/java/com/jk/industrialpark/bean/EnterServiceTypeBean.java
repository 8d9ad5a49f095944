/*
 * Id and name of one enterprise service type. Both fields are strings, so the whole bean
 * serializes when placed in arguments.
 */
package com.jk.industrialpark.bean;

import java.io.Serializable;

/**
 * An enterprise service type; travels in a fragment's arguments, hence Serializable.
 */
public class EnterServiceTypeBean implements Serializable {

    /**
     * Both stay null until set.
     */
    private String typeId;
    private String typeName;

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
}
