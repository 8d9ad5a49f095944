/*
 * Holds the process-wide Application instance and a list of open activities so all of them can be
 * finished at once, and sets up the image loader for zoomable previews once at startup.
 */
package com.jk.industrialpark.application;

import android.app.Activity;
import android.app.Application;

import com.jk.industrialpark.utils.ImageLoader;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存实例、记录打开的 Activity，初始化全局组件
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * 服务地址类型，见 UrlConfig.getAppUrl
     */
    private int urlType = 0;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    public int getUrlType() {
        return urlType;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有打开的 Activity
     */
    public void exitActivity() {
        // Loops over a copy so that removeActivity, called from BaseActivity.onDestroy, cannot
        // change the list being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
