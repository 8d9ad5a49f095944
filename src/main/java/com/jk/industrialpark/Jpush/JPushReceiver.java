/*
 * Receives push events from the JPush SDK. The tag, alias, mobile-number, custom-message and
 * dismiss callbacks only pass through to the base class, and an arriving notification only has its
 * extras logged. When the user opens a notification, its extras text is parsed as JSON, and a
 * repair-service detail screen or a message detail screen is started depending on the product id.
 */
package com.jk.industrialpark.Jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.jk.industrialpark.ui.activity.mine.MessageDetailActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceDetailActivity;
import com.jk.industrialpark.utils.MyLog;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends JPushMessageReceiver {
    /**
     * Both are overwritten on every opened notification and hold the last parsed values; they are
     * read only inside onNotifyMessageOpened.
     */
    private int messageId,productId;

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        MyLog.i("推送下来的内容：" + notificationMessage.notificationExtras);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        MyLog.i("点击通知推送下来的内容：" + notificationMessage.notificationExtras);
        String strjson = notificationMessage.notificationExtras;
        try {
            JSONObject jsonObject = new JSONObject(strjson);
            // optInt falls back to 0 when a key is absent or not numeric, so a missing productId
            // goes to the message screen. For example, extras {"messageId":12,"productId":4} start
            // RepairServiceDetailActivity with the text "12", while {"messageId":12,"productId":3}
            // start MessageDetailActivity with the int 12.
            messageId = jsonObject.optInt("messageId",0);
            productId = jsonObject.optInt("productId",0);
            MyLog.i("推送下来的：" + messageId + productId);
            if(productId == 4){
                // The repair screen takes the id as a String, so the int is concatenated with ""
                // to convert it.
                RepairServiceDetailActivity.startActivity(context,messageId+"");
            }else {
                MessageDetailActivity.startActivity(context, messageId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MyLog.i("解析错误：" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }
}
