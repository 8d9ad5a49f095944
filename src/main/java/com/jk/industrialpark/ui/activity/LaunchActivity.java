/*
 * Splash screen that plays the launch animation on the image and, when it ends, opens
 * GuideActivity on first use or MainActivity otherwise. The choice rests on the Unfirst
 * preference, which only GuideActivity sets to true and which reads as false until then. In both
 * cases the splash finishes, so Back does not return to it.
 */
package com.jk.industrialpark.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LaunchActivity extends BaseActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.img)
    ImageView img;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LaunchActivity.java", LaunchActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.LaunchActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 25);
    }

    // Screen adaptation aspect runs around onCreate.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void initView() {
        Animation launchanimation = AnimationUtils.loadAnimation(this, R.anim.launchanimation);
        img.startAnimation(launchanimation);

        // All navigation is driven from this listener's onAnimationEnd; initView itself starts no
        // other screen.
        launchanimation.setAnimationListener(listener);

    }

    private Animation.AnimationListener listener = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
            // With the default of false, a fresh install with no stored flag is sent to the guide.
            boolean unfirst = SPUtil.getBoolean(LaunchActivity.this, "Unfirst", false);
            MyLog.i("是否登录"+unfirst);
            if (unfirst) {

                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                finish();

            } else {
                startActivity(new Intent(LaunchActivity.this, GuideActivity.class));
                finish();
            }

        }

        // Repeat and start events need no handling; only the end of the animation triggers
        // navigation.
        public void onAnimationRepeat(Animation animation) {

        }

        public void onAnimationStart(Animation animation) {

        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launch;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * Rethrows whatever the aspect or the base onCreate threw, checked exceptions included,
     * without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
