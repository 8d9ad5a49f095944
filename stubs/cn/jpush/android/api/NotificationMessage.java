package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's notification payload (cn.jpush.android.api.NotificationMessage).
 * Plain data: the title, the text and the extras (a JSON string) of one notification.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
