/*
 * Image preview screen built on GPreviewActivity. It adds the screen aspect hook around onCreate,
 * tints the status bar with the title bar colour, and closes on Back instead of using the base key
 * handling.
 */
package com.jk.industrialpark.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.utils.StatusBarUtils;
import com.previewlibrary.GPreviewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageLookActivity extends GPreviewActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImageLookActivity.java", ImageLookActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.ImageLookActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 13);
    }

    // Screen adaptation aspect runs around onCreate.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
            // The status bar colour is applied only after the base onCreate has finished its
            // setup.
            StatusBarUtils.setStatusBar(this, getResources().getColor(R.color.baseTitleBarColor));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity at once and reports the key as handled, so the base class
        // never sees it. Every other key falls through to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return  true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Rethrows any Throwable unchecked, so failures from the aspect or the base onCreate surface
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
