/*
 * Keeps one ProgressDialog, and the context it was created for, in static fields. A show for the
 * same context only updates the message and shows the dialog again. A show for another context
 * cancels the old dialog and creates a new one. cancelProgressDialog always clears both fields,
 * even when dismiss throws.
 */
package com.jk.industrialpark.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.jk.industrialpark.R;

/**
 * 全局唯一的加载框：重复 show 不会叠加，一次 cancel 即关闭。
 */
public class LoadingDialogUtil {
    private static ProgressDialog dialog;
    private static Context dialogContext;

    public static void showLoadingProgressDialog(Context context) {
        if (context == null) {
            return;
        }
        showLoadingProgressDialog(context, context.getString(R.string.loading));
    }

    public static void showLoadingProgressDialog(Context context, int resId) {
        if (context == null) {
            return;
        }
        showLoadingProgressDialog(context, context.getString(resId));
    }

    public static void showLoadingProgressDialog(Context context, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Compared by identity, so only the very same Activity instance reuses the dialog.
        if (dialog != null && dialogContext == context) {
            dialog.setMessage(message);
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return;
        }
        // Drops the dialog that belongs to another context before making one for this context.
        cancelProgressDialog();
        dialog = new ProgressDialog(context);
        dialogContext = context;
        dialog.setMessage(message);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void cancelProgressDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // 所属页面已销毁，窗口已不在
            }
        }
        dialog = null;
        dialogContext = null;
    }
}
