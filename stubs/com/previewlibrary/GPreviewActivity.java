package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.loader.IZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the preview library's screen (com.previewlibrary.GPreviewActivity).
 * Views are built in code: a black FrameLayout with the current image in an ImageView, loaded
 * through ZoomMediaLoader's loader, and an indicator at the bottom ("n/total" for
 * IndicatorType.Number, a row of dots for Dot). A horizontal fling shows the next or previous
 * image; with single fling set, a tap closes the screen. Reads GPreviewBuilder's extras.
 */
public class GPreviewActivity extends Activity {
    private static final String STATE_INDEX = "index";

    private List<String> urls;
    private int index;
    private boolean singleFling;
    private GPreviewBuilder.IndicatorType type;
    private ImageView imageView;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        urls = intent.getStringArrayListExtra(GPreviewBuilder.KEY_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        index = savedInstanceState != null ? savedInstanceState.getInt(STATE_INDEX)
                : intent.getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        index = Math.max(0, Math.min(index, urls.size() - 1));
        singleFling = intent.getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        type = (GPreviewBuilder.IndicatorType) intent.getSerializableExtra(GPreviewBuilder.KEY_TYPE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // This is a single plain ImageView, so there is no pinch zoom and no paged swiping between
        // images. The library's preview shows zoomable images in a ViewPager.
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, params);
        setContentView(root);

        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    show(velocityX < 0 ? index + 1 : index - 1);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleFling) {
                    finish();
                }
                return true;
            }
        });
        root.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        show(index);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_INDEX, index);
    }

    private void show(int position) {
        if (position < 0 || position >= urls.size()) {
            return;
        }
        index = position;
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.displayImage(this, urls.get(index), imageView);
        } else {
            Log.w("GPreviewActivity", "ZoomMediaLoader has no loader; call init first");
        }
        if (type == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText((index + 1) + "/" + urls.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < urls.size(); i++) {
                dots.append(i == index ? '●' : '○');
            }
            indicator.setText(dots);
        }
    }
}
