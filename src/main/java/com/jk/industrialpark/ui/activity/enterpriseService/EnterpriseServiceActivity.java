/*
 * Builds the enterprise-service screen as a tabbed pager with one tab per service type fetched for
 * the current park. initView hides rl_title, shows a loading dialog and asks the presenter for the
 * types. getTypeDataNext dismisses the dialog and passes the list to setData, which creates one
 * fragment and one title per type and wires the pager to the tab strip. getTypeDataError dismisses
 * the dialog and shows the error as a toast.
 */
package com.jk.industrialpark.ui.activity.enterpriseService;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.EnterServiceTypeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.EnterServiceConstract;
import com.jk.industrialpark.presenter.EnterServicePresenter;
import com.jk.industrialpark.ui.fragment.EnterpriseServiceFragment;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseServiceActivity extends BaseActivity<EnterServiceConstract.View, EnterServicePresenter> implements EnterServiceConstract.View {
    @BindView(R.id.psts_indicator)
    PagerSlidingTabStrips pstsIndicator;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private MyFragmentPagerAdapter adapter;
    private FragmentManager manager;

    // ScreenAspect is woven around this method at build time
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public EnterServicePresenter initPresenter() {
        return new EnterServicePresenter(this);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    @Override
    protected void hindTitleLine() {
        super.hindTitleLine();

    }

    @Override
    protected void initView() {
        setTitle("企业服务");
        showBackwardViewIco(R.drawable.back_image);
        // Hides the rl_title layout for this screen.
        rl_title.setVisibility(View.GONE);
        LoadingDialogUtil.showLoadingProgressDialog(EnterpriseServiceActivity.this);
        HttpSetParkBean bean = new HttpSetParkBean(SPUtil.getParkId());
        // The request carries only the park id stored by SPUtil.
        presenter.getTypeData(bean);
    }

    @Override
    public void getTypeDataNext(List<EnterServiceTypeBean> beans) {
        LoadingDialogUtil.cancelProgressDialog();
        setData(beans);
    }

    /**
     * Fragments and titles are built in one loop, so page i and tab title i come from the same
     * type; an empty list yields a pager with no pages.
     */
    private void setData(List<EnterServiceTypeBean> list) {
        List<Fragment> fragmentlist = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (EnterServiceTypeBean bean:list) {
            fragmentlist.add(EnterpriseServiceFragment.newInstance(bean));
            titles.add(bean.getTypeName());
        }
        // A new adapter is built on each call, so a later call replaces all pages instead of
        // appending.
        manager = getSupportFragmentManager();
        adapter = new MyFragmentPagerAdapter(manager);
        adapter.addFragment(fragmentlist);
        adapter.addTitle(titles);
        vpContent.setAdapter(adapter);
        // Colours are set before setViewPager attaches the tabs.
        pstsIndicator.setTextColor(getResources().getColor(R.color.color_505050));
        pstsIndicator.setSelectedTextColor(getResources().getColor(R.color.baseblue));
        pstsIndicator.setViewPager(vpContent);
        // More than three titles keep tabs at their natural width; three or fewer are stretched to
        // fill the strip. Four types give setShouldExpand(false), three give true.
        if (titles.size()>3){
            pstsIndicator.setShouldExpand(false);
        }else {
            pstsIndicator.setShouldExpand(true);
        }
    }

    @Override
    public void getTypeDataError(String error) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_fragemnt_service;
    }
}
