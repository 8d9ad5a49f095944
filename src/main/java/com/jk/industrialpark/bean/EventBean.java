/*
 * Pairs a string type tag with an untyped payload.
 */
package com.jk.industrialpark.bean;

/**
 * EventBus event: type is "dispose", "finish" or "file"; object is the payload.
 */
public class EventBean {

    private String type;
    /**
     * Typed as Object, so receivers cast it according to the tag. It is null until set.
     */
    private Object object;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
