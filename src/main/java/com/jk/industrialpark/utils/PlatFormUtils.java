/*
 * Checks whether a package is installed by asking the PackageManager for its info.
 * NameNotFoundException means the package is absent, and a null context also yields false.
 */
package com.jk.industrialpark.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 第三方客户端是否已安装
 */
public class PlatFormUtils {

    public static boolean checkAliPayInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
