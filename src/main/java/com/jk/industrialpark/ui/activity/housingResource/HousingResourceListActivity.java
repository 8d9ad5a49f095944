/*
 * Shows housing listings on two swipeable pages, one HouseResourceFragment for "在售" and one for
 * "在租", with a tab strip above the ViewPager that follows and switches the page. initView builds
 * the fragments, hands them and the matching titles to MyFragmentPagerAdapter, and links the tab
 * strip to the pager. The screen creates no presenter. onCreate first passes a join point to
 * ScreenAspect, in the same way the detail screen does.
 */
package com.jk.industrialpark.ui.activity.housingResource;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.ui.fragment.HouseResourceFragment;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HousingResourceListActivity extends BaseActivity {

    /**
     * Describes onCreate's execution for the ScreenAspect join point; the static initializer sets
     * it at class load.
     */
    private static JoinPoint.StaticPart onCreatePart;

    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.psts_indicator)
    PagerSlidingTabStrips pstsIndicator;
    private MyFragmentPagerAdapter adapter;
    private FragmentManager manager;
    /**
     * Tab titles, given in the same order as the fragments added in initView, so each title sits
     * beside its page.
     */
    private String[] mTitle = new String[]{"在售", "在租"};

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HousingResourceListActivity.java", HousingResourceListActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                        "com.jk.industrialpark.ui.activity.housingResource.HousingResourceListActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 36);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The ScreenAspect advice runs before the regular creation
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(joinPoint);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // Rethrows anything from the advice or super.onCreate unchanged, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @Override
    protected void hindTitleLine() {
        super.hindTitleLine();
    }


    @Override
    protected void initView() {
        setTitle("房源信息");
        rl_title.setVisibility(View.GONE);
        showBackwardViewIco(R.drawable.back_image);
        // Each fragment gets the same label as its tab title, with "在售" first and "在租" second.
        List<Fragment> list = new ArrayList<>();
        list.add(HouseResourceFragment.newInstance("在售"));
        list.add(HouseResourceFragment.newInstance("在租"));
        manager = getSupportFragmentManager();
        adapter = new MyFragmentPagerAdapter(manager);
        adapter.addFragment(list);
        adapter.addTitle(Arrays.asList(mTitle));
        // The pager receives its adapter before the tab strip is linked to it.
        vpContent.setAdapter(adapter);
        pstsIndicator.setTextColor(getResources().getColor(R.color.color_505050));
        pstsIndicator.setSelectedTextColor(getResources().getColor(R.color.baseblue));
        pstsIndicator.setViewPager(vpContent);
        pstsIndicator.setShouldExpand(true);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_fragemnt_service;
    }

    @Override
    public BasePresenter initPresenter() {
        // This screen creates no presenter; all its content comes from the two fragments.
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
