package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the preview library's image loader interface
 * (com.previewlibrary.loader.IZoomMediaLoader): the app supplies the code that puts the image at
 * path into the preview's ImageView.
 */
public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
