/*
 * Shows a three-page swipe-through introduction and then opens MainActivity. initView inflates the
 * pages into a list and hands it to GuideAdapter on the ViewPager. It also sets the Unfirst
 * preference, which LaunchActivity reads to skip this screen on later launches. Only the third
 * page has a click target; tapping it starts MainActivity and finishes this activity.
 */
package com.jk.industrialpark.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.GuideAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Static description of the onCreate join point. The class initializer fills it in before any
     * instance can run onCreate.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private GuideAdapter adapter;
    private List<RelativeLayout> view;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GuideActivity.java", GuideActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.GuideActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 33);
    }

    // Screen adaptation aspect runs around onCreate.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Pairs the static part with this instance and the saved state, then hands it to the
            // aspect before the base onCreate runs. Any Throwable, checked or not, passes out
            // unchanged through rethrow.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void initView() {
        init();
        // Written as soon as the guide is set up, not when the user leaves it. The next launch
        // therefore goes straight to MainActivity even if the user quits before the last page.
        SPUtil.putBoolean(this, "Unfirst", true);
    }

    private void init() {

        view = new ArrayList<>();
        initData();
        adapter = new GuideAdapter(view);
        vpContent.setAdapter(adapter);
        vpContent.setOnPageChangeListener(this);

    }


    private void initData() {
        // The adapter is built in init only after this method returns, so it receives this
        // three-item list.
        view = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout inflate = (RelativeLayout) inflater.inflate(R.layout.fragment_guide, null);
        view.add(inflate);
        RelativeLayout inflate2 = (RelativeLayout) inflater.inflate(R.layout.fragment_guide2, null);
        view.add(inflate2);
        RelativeLayout inflate3 = (RelativeLayout) inflater.inflate(R.layout.fragment_guide3, null);
        // Only the last page gets a click target; the first two pages can only be swiped past.
        TextView inter =  inflate3.findViewById(R.id.inter);
        inter.setOnClickListener(this);
        view.add(inflate3);

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Registered only on the inter view, so every click here means leaving the guide. finish
     * removes the guide from the back stack, so Back does not return to it.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(GuideActivity.this,MainActivity.class));
        finish();
    }

    /**
     * T is inferred as an unchecked type at the call site, which lets a checked Throwable leave
     * onCreate without being declared. The RuntimeException return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
