/*
 * Builds a tab strip over a ViewPager of service lists, where the tabs depend on the saved user's
 * type. initView creates the pager adapter on the child fragment manager and calls intData.
 * intData picks the titles and ServiceListFragment pages, gives both to the adapter, and links the
 * strip to the pager.
 */
package com.jk.industrialpark.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 园区服务
 */
public class ServiceFragment extends BaseFragment {
    /**
     * These are default titles; intData replaces them for user types 1, 2 and 3.
     */
    private String[] mTitle = {"个人服务", "企业服务", "物业服务"};

    @BindView(R.id.psts_indicator)
    PagerSlidingTabStrips pstsIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private FragmentManager manager;
    private MyFragmentPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragemnt_service;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The child manager makes the pages belong to this fragment rather than the host activity.
        manager = getChildFragmentManager();
        adapter = new MyFragmentPagerAdapter(manager);

        intData();
    }

    private void intData() {
        MyLog.i("园区intData");
        List<Fragment> fragmentList = new ArrayList<>();
        UserInfoBean userInfoBean = SPUtil.getUserInfo();

        // With no saved user the type is 3, which gets the same two tabs as type 2 but with the
        // "普通注册" role; type 1 adds a third "物业服务" tab. For any other type no pages are added and
        // mTitle keeps its earlier value.
        int userType = userInfoBean == null ? 3 : userInfoBean.getUserType();
        switch (userType) {
            case 1://1.园区员工
                mTitle = new String[]{"个人服务", "企业服务", "物业服务"};
                fragmentList.add(ServiceListFragment.newInstance("园区员工","个人服务"));
                fragmentList.add(ServiceListFragment.newInstance("园区员工","企业服务"));
                fragmentList.add(ServiceListFragment.newInstance("园区员工","物业服务"));
                break;
            case 2://2.企业认证用户
                mTitle = new String[]{"个人服务", "企业服务"};
                fragmentList.add(ServiceListFragment.newInstance("企业员工","个人服务"));
                fragmentList.add(ServiceListFragment.newInstance("企业员工","企业服务"));
                break;
            case 3:
                mTitle = new String[]{"个人服务", "企业服务"};
                fragmentList.add(ServiceListFragment.newInstance("普通注册","个人服务"));
                fragmentList.add(ServiceListFragment.newInstance("普通注册","企业服务"));
                break;

        }

        // Pages and titles are added in the same order, so each tab index matches its page.
        adapter.addFragment(fragmentList);
        adapter.addTitle(Arrays.asList(mTitle));
        vpContent.setAdapter(adapter);
        pstsIndicator.setTextColor(getResources().getColor(R.color.color_505050));
        pstsIndicator.setSelectedTextColor(getResources().getColor(R.color.baseblue));
        // The strip is linked only after setAdapter, so the pager already has its pages and
        // titles.
        pstsIndicator.setViewPager(vpContent);

    }


}
