/*
 * Shows the repair-report screen: three RepairServiceFragment tabs in a ViewPager under a tab
 * strip, a shared search box and an add control. initView builds the pages and their titles in
 * matching order and binds the tab strip to the pager. A page-change listener keeps two remembered
 * search strings so the box text follows the selected tab. Clicking search hands the trimmed box
 * text to whichever fragment the adapter reports as current, and the add control opens
 * AddRepairActivity.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.ui.fragment.RepairServiceFragment;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepairServiceActivity extends BaseActivity {

    /**
     * Tab titles, in the same order as the fragments created in initView. The adapter pairs titles
     * and fragments by position.
     */
    private String[] mTitle = {"处理中", "已处理", "我的报事"};
    @BindView(R.id.psts_indicator)
    PagerSlidingTabStrips pstsIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.psts_indicatorline)
    View pstsIndicatorline;
    private FragmentManager manager;
    private MyFragmentPagerAdapter adapter;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.add)
    TextView add;
    /**
     * Saved search texts. processing belongs to page 0 and processed to the other pages; both
     * start empty.
     */
    private String processing = "";
    private  String processed = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_repair_service;
    }

    @Override
    protected void onBackward(View view) {
        super.onBackward(view);
          // finish runs after the base handling, so the back control always closes this screen.
          finish();
    }

    @Override
    protected void initView() {
        setTitle("报事报修");
        showBackwardViewIco(R.drawable.back_image);
        // Each fragment's position must line up with its title in mTitle, since both lists are
        // handed to the adapter separately.
        List<Fragment> mList = new ArrayList<>();
        mList.add(RepairServiceFragment.newInstance("处理中"));
        mList.add(RepairServiceFragment.newInstance("已处理"));
        mList.add(RepairServiceFragment.newInstance("我的报事"));
        manager = getSupportFragmentManager();
        adapter = new MyFragmentPagerAdapter(manager);
        adapter.addFragment(mList);
        adapter.addTitle(Arrays.asList(mTitle));
        vpContent.setAdapter(adapter);
        pstsIndicator.setTextColor(getResources().getColor(R.color.color_505050));
        pstsIndicator.setSelectedTextColor(getResources().getColor(R.color.baseblue));
        pstsIndicator.setViewPager(vpContent);
        pstsIndicator.setShouldExpand(true);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                MyLog.i(i + "位置");
                if (i == 0){
                    processed = editSearch.getText().toString().trim();
                    editSearch.setText(processing);
                }else {
                    processing = editSearch.getText().toString().trim();
                    editSearch.setText(processed);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Changes only the visible text. processing and processed are not updated until the next page
     * change saves it.
     */
    public void setEdit(String s){
        editSearch.setText(s);
    }



    @Override
    protected void hindTitleLine() {
        super.hindTitleLine();
    }



    /**
     * This screen uses no presenter.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }


    @OnClick({R.id.rl_add, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add:
               AddRepairActivity.startActivity(this,true);

                break;
            // Casts whatever the adapter reports as current to RepairServiceFragment and searches
            // with the trimmed box text. Empty or whitespace-only input is sent as an empty
            // string.
            case R.id.search:

                ((RepairServiceFragment)(adapter.getCurrentFragment()))
                        .SearchLoading(TextUtils.isEmpty(editSearch.getText().toString().trim())?"":editSearch.getText().toString().trim());
                break;
        }
    }

}
