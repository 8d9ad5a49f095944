/*
 * Loads a preview image path through Glide for the preview library and shows the empty drawable if
 * the load fails. It keeps no state, so one instance serves every preview.
 */
package com.jk.industrialpark.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 图片预览（ImageLookActivity）的加载器：用 Glide 把图片地址载入预览的 ImageView，失败时显示 empty。
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().error(R.drawable.empty)).into(imageView);
    }
}
