/*
 * Builds the energy management screen: a search field above a ViewPager with one EnergyFragment
 * under one hidden tab. The search button sends the trimmed field text to the pager's current
 * fragment through SearchLoading. A page listener keeps a separate saved search text for page 0
 * and for other pages. It swaps those texts into the field whenever the selected page changes. The
 * presenter callbacks ignore their results.
 */
package com.jk.industrialpark.ui.activity.energyConsumptionManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.constract.EnergyConsumptionListConstract;
import com.jk.industrialpark.presenter.EnergyConsumptionPresenter;
import com.jk.industrialpark.ui.fragment.EnergyFragment;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EnergyConsumptionManagementActivity extends BaseActivity<EnergyConsumptionListConstract.View, EnergyConsumptionPresenter> implements EnergyConsumptionListConstract.View {
    @BindView(R.id.psts_indicator)
    PagerSlidingTabStrips pstsIndicator;
    @BindView(R.id.psts_indicatorline)
    View pstsIndicatorline;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    /**
     * One title per fragment; titles and fragments are added to the adapter in matching order.
     */
    private String[] mTitle = {"待抄表"};
    private MyFragmentPagerAdapter adapter;
    private FragmentManager manager;
    /**
     * Saved search text for page 0, stored while another page is shown.
     */
    private String processing="";
    /**
     * Saved search text for pages other than 0, stored while page 0 is shown.
     */
    private String processed="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public EnergyConsumptionPresenter initPresenter() {
        return new EnergyConsumptionPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        // Reuses the assets management layout, which must contain every id the binding class looks
        // up or binding throws.
        return R.layout.activity_assets_management;
    }
    @Override
    protected void hindTitleLine() {
        super.hindTitleLine();
    }
    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }
    @Override
    protected void initView() {

        setTitle("能耗管理");
        showBackwardViewIco(R.drawable.back_image);
        // The search row is made visible here for this screen.
        rlSearch.setVisibility(View.VISIBLE);
        editSearch.setHint(R.string.companySearchHint);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(EnergyFragment.newInstance(false));
        manager = getSupportFragmentManager();
        adapter = new MyFragmentPagerAdapter(manager);
        adapter.addFragment(fragments);
        adapter.addTitle(Arrays.asList(mTitle));
        vpContent.setAdapter(adapter);
        pstsIndicator.setTextColor(getResources().getColor(R.color.color_505050));
        pstsIndicator.setSelectedTextColor(getResources().getColor(R.color.baseblue));
        // The strip is attached to the pager and then hidden, since there is only one tab to show.
        pstsIndicator.setViewPager(vpContent);
        pstsIndicator.setVisibility(View.GONE);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                MyLog.i(position + "位置");
                if (position==0){
                    processed=editSearch.getText().toString().trim();
                    editSearch.setText(processing);
                }else {

                    processing=editSearch.getText().toString().trim();
                    editSearch.setText(processed);
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void clearEdit(){
        editSearch.setText("");
    }
    @OnClick(R.id.search)
    public void onViewClicked() {
        // The current fragment is cast to EnergyFragment, so any other fragment type there would
        // throw ClassCastException.
        EnergyFragment fragment= (EnergyFragment) adapter.getCurrentFragment();

        // Both branches of the condition yield the trimmed text, so a blank field searches with an
        // empty string.
        fragment.SearchLoading(TextUtils.isEmpty(editSearch.getText().toString().trim())?"":editSearch.getText().toString().trim());

    }

    @Override
    public void getDataNext(List<EnergyConsumptionBean> list) {

    }

    @Override
    public void getDataError(String err) {

    }
}
