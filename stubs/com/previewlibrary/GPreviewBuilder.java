package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the preview library's builder (com.previewlibrary.GPreviewBuilder).
 * Collects the preview settings as intent extras (KEY_URLS: the image URLs, KEY_POSITION: the
 * index shown first, KEY_SINGLE_FLING, KEY_TYPE: the IndicatorType) and start() opens the
 * GPreviewActivity subclass given to to().
 */
public class GPreviewBuilder {
    public static final String KEY_URLS = "imagePaths";
    public static final String KEY_POSITION = "position";
    public static final String KEY_SINGLE_FLING = "isSingleFling";
    public static final String KEY_TYPE = "type";

    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<? extends GPreviewActivity> className) {
        intent.setClass(activity, className);
        return this;
    }

    public GPreviewBuilder setData(List<? extends ThumbViewInfo> data) {
        ArrayList<String> urls = new ArrayList<>();
        // Only the URLs are passed on, and each entry's bounds are dropped. So the preview cannot
        // animate out of the thumbnail, as the library's preview does with the full ThumbViewInfo
        // list.
        for (ThumbViewInfo info : data) {
            urls.add(info.getUrl());
        }
        intent.putStringArrayListExtra(KEY_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    /**
     * true：单击图片关闭预览。
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
