/*
 * Shows a short toast and skips a null context silently; the application context is used so the
 * toast holds no reference to an Activity.
 */
package com.jk.industrialpark.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具
 */
public class ToastUtil {

    public static void toast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
