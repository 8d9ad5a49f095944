/*
 * Two public string fields and no behaviour.
 */
package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's custom (in-app) message (cn.jpush.android.api.CustomMessage).
 * Plain data; the app only passes it on to its superclass.
 */
public class CustomMessage {
    public String message;
    public String extra;
}
