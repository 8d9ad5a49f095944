package com.previewlibrary.enitity;

import android.graphics.Rect;

/**
 * Stand-in for the preview library's image entry (com.previewlibrary.enitity.ThumbViewInfo,
 * package spelt as the library spells it): the URL of one image and where its thumbnail sits on
 * screen. The stand-in preview opens without a zoom animation, so the bounds are only kept.
 */
public class ThumbViewInfo {
    private final String url;
    private Rect bounds;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
