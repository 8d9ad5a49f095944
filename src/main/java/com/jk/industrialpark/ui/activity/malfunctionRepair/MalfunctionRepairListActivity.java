/*
 * Lists repair reports in three tabs: pending, in progress and resolved. Each tab is a
 * MalfunctionRepairListFragment created with its tab label. The fragments and the titles are
 * handed to a pager adapter in matching order and shown through a tab strip. The add button opens
 * the new-report screen. The activity has no presenter and loads no data itself.
 */
package com.jk.industrialpark.ui.activity.malfunctionRepair;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.ui.activity.repairsService.AddRepairActivity;
import com.jk.industrialpark.ui.fragment.MalfunctionRepairListFragment;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MalfunctionRepairListActivity extends BaseActivity {
    private MyFragmentPagerAdapter adapter;
    /**
     * The titles are listed in the same order as the fragments in initView. The pager adapter
     * pairs a title with a page by position, so reordering one list without the other mislabels
     * the tabs.
     */
    private String[] mTitle = {"待处理", "处理中", "已解决"};
    @BindView(R.id.psts_indicator)
    PagerSlidingTabStrips pstsIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    private FragmentManager manager;

    @Override
    public BasePresenter initPresenter() {
        // Returns no presenter, so this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void onBackward(View v) {
        super.onBackward(v);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mal_function_repair_list;
    }

    @Override
    protected void initView() {
        setTitle("故障报修");
        showBackwardViewIco(R.drawable.back_image);
        List<Fragment> list = new ArrayList<>();
        // Each fragment receives the same label its tab shows.
        list.add(MalfunctionRepairListFragment.newInstance("待处理"));
        list.add(MalfunctionRepairListFragment.newInstance("处理中"));
        list.add(MalfunctionRepairListFragment.newInstance("已解决"));
        manager = getSupportFragmentManager();
        adapter = new MyFragmentPagerAdapter(manager);
        adapter.addFragment(list);
        adapter.addTitle(Arrays.asList(mTitle));
        // The adapter is attached to the pager before the strip is connected, so the strip can
        // read the pages when setViewPager runs.
        vpContent.setAdapter(adapter);

        // Unselected tabs use the gray text color; the selected tab uses the base blue color.
        pstsIndicator.setTextColor(getResources().getColor(R.color.color_505050));
        pstsIndicator.setSelectedTextColor(getResources().getColor(R.color.baseblue));
        pstsIndicator.setViewPager(vpContent);

        pstsIndicator.setShouldExpand(true);
    }

    @Override
    protected void hindTitleLine() {
        super.hindTitleLine();
    }

    @OnClick(R.id.rl_add)
    public void onViewClicked() {
        // Opens AddRepairActivity, passing false as its flag.
        AddRepairActivity.startActivity(this,false);
    }
}
