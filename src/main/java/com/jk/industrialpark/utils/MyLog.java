/*
 * Logs at info level under one fixed tag; String.valueOf turns a null message into the text
 * "null".
 */
package com.jk.industrialpark.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class MyLog {
    private static final String TAG = "industrialpark";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
