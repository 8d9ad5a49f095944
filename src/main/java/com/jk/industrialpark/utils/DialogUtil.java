/*
 * Shows a custom view in a plain white dialog, either centered or at the bottom, and keeps the
 * dialog on screen in a static field. Every show first dismisses the previous dialog.
 * dismissDialog clears the field before dismissing, so a dismiss listener or a later call never
 * sees the old dialog.
 */
package com.jk.industrialpark.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义 View 的对话框（居中或底部），同一时刻只保留一个。
 */
public class DialogUtil {
    /**
     * A static reference to the one dialog and, through it, to its context; set only by show and
     * cleared by dismissDialog.
     */
    private static Dialog dialog;

    /** 底部对话框，宽度铺满 */
    public static void customViewShowBottom(Context context, View view) {
        show(context, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** 居中对话框，宽度为屏幕宽度乘以 widthRatio */
    public static void customViews(Context context, View view, double widthRatio) {
        // Example: a screen 1080 pixels wide with widthRatio 0.8 gives 864 pixels; the cast drops
        // any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        show(context, view, Gravity.CENTER, width);
    }

    /** 居中对话框，内容由布局 layoutRes 填充 */
    public static void customView(Activity activity, int layoutRes) {
        View view = activity.getLayoutInflater().inflate(layoutRes, null);
        show(activity, view, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** 给当前对话框设置关闭监听 */
    public static void setDissmissListener(DialogInterface.OnDismissListener listener) {
        // Applies only to the dialog held right now, so call it after a show; the next show
        // replaces that dialog.
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public static void dismissDialog() {
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            try {
                if (d.isShowing()) {
                    d.dismiss();
                }
            } catch (Exception e) {
                // 所属页面已销毁
            }
        }
    }

    private static void show(Context context, View view, int gravity, int width) {
        // Dismisses the old dialog even when the new one is then skipped because the context is
        // null or finishing.
        dismissDialog();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // A view reused across calls may still be attached to the old dialog's content. Detaching
        // it avoids the exception setContentView would throw for a view that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(view);
        Window window = d.getWindow();
        if (window != null) {
            // Replaces the default window background with plain white.
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog = d;
        d.show();
    }
}
