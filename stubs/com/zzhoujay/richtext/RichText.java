package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RichText library (com.zzhoujay.richtext.RichText): HTML into a TextView.
 * from(html)...into(textView) renders the HTML with android.text.Html.fromHtml and makes its links
 * clickable. Each img is loaded with Glide and drawn at size(width, height): ImageHolder.MATCH_PARENT
 * is the TextView's inner width, WRAP_CONTENT the image's own size; a height that is not a fixed
 * number keeps the image's proportions. bind(tag) files the image loads under tag and clear(tag)
 * cancels them. Image borders are never drawn (showBorder(true) is ignored).
 */
public class RichText {
    private static final Map<Object, List<ImageTarget>> BOUND = new HashMap<>();

    /**
     * 图片缓存由 Glide 自己管理，这里无需设置。
     */
    public static void initCacheDir(Context context) {
    }

    public static Builder from(String html) {
        return new Builder(html);
    }

    /**
     * 取消 bind(tag) 下仍在进行的图片加载。
     */
    public static void clear(Object tag) {
        List<ImageTarget> targets = BOUND.remove(tag);
        if (targets == null) {
            return;
        }
        for (ImageTarget target : targets) {
            Glide.with(target.context).clear(target);
        }
    }

    public static class Builder {
        private final String html;
        private Object tag;
        private int width = ImageHolder.WRAP_CONTENT;
        private int height = ImageHolder.WRAP_CONTENT;

        Builder(String html) {
            this.html = html;
        }

        public Builder bind(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder showBorder(boolean showBorder) {
            return this;
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * into returns nothing here, whereas the RichText library's into(TextView) returns the
         * RichText instance it built. Here the text is rendered by android.text.Html.fromHtml.
         * Each img gets an empty LevelListDrawable at once, and Glide fills it later.
         */
        @SuppressWarnings("deprecation")
        public void into(final TextView textView) {
            final Context context = textView.getContext().getApplicationContext();
            Html.ImageGetter imageGetter = source -> {
                LevelListDrawable drawable = new LevelListDrawable();
                ImageTarget target = new ImageTarget(context, textView, drawable, width, height);
                if (tag != null) {
                    List<ImageTarget> targets = BOUND.get(tag);
                    if (targets == null) {
                        targets = new ArrayList<>();
                        BOUND.put(tag, targets);
                    }
                    targets.add(target);
                }
                Glide.with(context).asBitmap().load(source).into(target);
                return drawable;
            };
            textView.setText(Html.fromHtml(html, imageGetter, null));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 图片到达后按 size 设定的宽高放进占位的 drawable，并让 TextView 重新排版。
     */
    private static class ImageTarget extends CustomTarget<Bitmap> {
        private final Context context;
        private final TextView textView;
        private final LevelListDrawable drawable;
        private final int width;
        private final int height;

        ImageTarget(Context context, TextView textView, LevelListDrawable drawable, int width, int height) {
            this.context = context;
            this.textView = textView;
            this.drawable = drawable;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            int w = width;
            if (width == ImageHolder.MATCH_PARENT) {
                w = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (w <= 0) {
                    w = textView.getResources().getDisplayMetrics().widthPixels;
                }
            } else if (width == ImageHolder.WRAP_CONTENT) {
                w = imageWidth;
            }
            int h = height;
            if (height == ImageHolder.MATCH_PARENT || height == ImageHolder.WRAP_CONTENT) {
                h = imageWidth == 0 ? imageHeight : imageHeight * w / imageWidth;
            }
            drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
            drawable.setLevel(1);
            drawable.setBounds(0, 0, w, h);
            textView.setText(textView.getText());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            drawable.setLevel(0);
        }
    }
}
