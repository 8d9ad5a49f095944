/*
 * Stores app settings and the logged-in user in one private SharedPreferences file, with objects
 * kept as Gson JSON strings. The no-argument helpers reach the file through
 * MyApplication.getInstance() and the Context helpers through the passed context; both use the
 * application context and the same file name, so they read and write the same data. getUserInfo,
 * getAccessToken and getAlias all decode the stored "userinfo" JSON again on every call.
 */
package com.jk.industrialpark.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jk.industrialpark.application.MyApplication;
import com.jk.industrialpark.bean.UserInfoBean;

/**
 * SharedPreferences 工具：全部存在同一个文件里，对象以 Gson JSON 存储。
 */
public class SPUtil {
    private static final String FILE_NAME = "industrialpark";
    private static final String KEY_USER_INFO = "userinfo";
    private static final String KEY_PARK_ID = "PARKID";
    private static final Gson gson = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(MyApplication.getInstance());
    }

    public static void putObject(String key, Object o) {
        // apply() makes the new value visible to later reads in this process at once, while the
        // disk write finishes in the background.
        sp().edit().putString(key, gson.toJson(o)).apply();
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        // A key never written, or removed, yields null rather than an exception.
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    /** 已登录用户，未登录时为 null */
    public static UserInfoBean getUserInfo() {
        return getObject(KEY_USER_INFO, UserInfoBean.class);
    }

    /** 已登录用户的 token，未登录时为 null */
    public static String getAccessToken() {
        UserInfoBean user = getUserInfo();
        return user == null ? null : user.getAccessToken();
    }

    /** 推送别名，未登录时为 "" */
    public static String getAlias() {
        UserInfoBean user = getUserInfo();
        // For example, no stored user and a user whose alias is null both give "".
        return user == null || user.getAlias() == null ? "" : user.getAlias();
    }

    public static void putParkId(int parkId) {
        sp().edit().putInt(KEY_PARK_ID, parkId).apply();
    }

    /** 当前园区 id，未选择时为 0 */
    public static int getParkId() {
        return sp().getInt(KEY_PARK_ID, 0);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
