package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for the JPush SDK's receiver base class (cn.jpush.android.service.JPushMessageReceiver).
 * The callbacks do nothing here; the app overrides the ones it needs. onReceive turns a broadcast
 * of ACTION_RECEIVE_MESSAGE into the notification callback named by EXTRA_EVENT, the way the SDK
 * calls the receiver when a notification arrives, is opened or is dismissed. The notification's
 * title, text and extras (JSON) travel as EXTRA_TITLE, EXTRA_ALERT and EXTRA_EXTRA.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";
    public static final String EVENT_NOTIFICATION_DISMISSED = "notification_dismissed";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
        String event = intent.getStringExtra(EXTRA_EVENT);
        // Only these three notification events are dispatched here. This stub never calls
        // onMessage or the tag, alias and mobile-number result callbacks, whereas the JPush SDK
        // calls them for custom messages and operation results.
        if (EVENT_NOTIFICATION_ARRIVED.equals(event)) {
            onNotifyMessageArrived(context, message);
        } else if (EVENT_NOTIFICATION_OPENED.equals(event)) {
            onNotifyMessageOpened(context, message);
        } else if (EVENT_NOTIFICATION_DISMISSED.equals(event)) {
            onNotifyMessageDismiss(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }
}
