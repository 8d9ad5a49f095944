/*
 * Converts between a content Uri, a Bitmap and a JPEG file. getBitmapFromUri decodes the image
 * behind a Uri, and getImageGalleryFile writes a Bitmap to a new file. Both return null instead of
 * throwing, so callers must check for null.
 */
package com.jk.industrialpark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照结果 Uri 与文件之间的转换（在子线程调用）
 */
public class FileUtils {

    /** 读取 Uri 指向的图片，失败时为 null */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null, and decodeStream also gives null for data it cannot
            // decode; either way the caller gets null.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        } finally {
            // The stream is closed on every path, and a failure while closing is swallowed so that
            // it cannot replace the result.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** 把图片存为应用图片目录下的 JPEG 文件，失败时为 null */
    public static File getImageGalleryFile(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The file name comes from the current time in milliseconds, such as IMG_ followed by
        // those digits and .jpg.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
