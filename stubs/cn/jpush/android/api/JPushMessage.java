/*
 * Three public fields, with no accessors or logic.
 */
package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's result of an alias or tag operation
 * (cn.jpush.android.api.JPushMessage). Plain data; the app only passes it on to its superclass.
 */
public class JPushMessage {
    public int sequence;
    public String alias;
    public int errorCode;
}
