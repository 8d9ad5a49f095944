package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Stand-in for ShareSDK's share panel (cn.sharesdk.onekeyshare.OnekeyShare).
 * Instead of its own panel it uses Android's share chooser: show() lets the customize callback
 * fill the params as for the "Wechat" platform (a web page share), then sends title, text and
 * link (url, or titleUrl when url is unset) as ACTION_SEND text/plain through
 * Intent.createChooser. The listener hears onComplete once the chooser is open, onError when the
 * privacy policy was not granted through MobSDK or no app can take the text.
 */
public class OnekeyShare {
    private static final String PLATFORM = "Wechat";
    private static final int ACTION_SHARE = 9;

    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    /**
     * 系统分享面板没有授权登录，无需处理。
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform platform = new Platform(PLATFORM);
        if (!MobSDK.isPolicyGranted()) {
            if (callback != null) {
                callback.onError(platform, ACTION_SHARE, new IllegalStateException("privacy policy not granted"));
            }
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        Map<String, Object> map = params.toMap();
        String title = (String) map.get("title");
        String url = (String) map.get("url");
        if (TextUtils.isEmpty(url)) {
            url = (String) map.get("titleUrl");
        }
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{title, (String) map.get("text"), url}) {
            if (!TextUtils.isEmpty(part)) {
                if (body.length() > 0) {
                    body.append('\n');
                }
                body.append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, "分享");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, ACTION_SHARE, e);
            }
            return;
        }
        // onCancel is never called here, even when the user backs out of the chooser. ShareSDK's
        // own panel reports a cancelled share through onCancel.
        if (callback != null) {
            callback.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
