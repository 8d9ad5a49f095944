/*
 * Shows the park's bills on two swipeable tab pages, this month's bills and payment history, each
 * backed by a BillListFragment. It also offers a dropdown of bill types to filter by. The first
 * tap on the screen button fetches the types through the presenter; getDataNext caches them and
 * shows the popup, so later taps reuse the cache. Choosing a type leaves only that entry checked,
 * closes the popup and tells the visible fragment to reload by that type's id. reFreshtypeId
 * clears every check mark without reloading.
 */
package com.jk.industrialpark.ui.activity.bill;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.BillTypeAdapter;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.BillTypeBean;
import com.jk.industrialpark.constract.BillTypeConstract;
import com.jk.industrialpark.presenter.BillTypePresenter;
import com.jk.industrialpark.ui.fragment.BillListFragment;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 园区账单页面
 */

public class BillListActivity extends BaseActivity<BillTypeConstract.View, BillTypePresenter> implements BillTypeConstract.View, BillTypeAdapter.OnItemClick {

    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.screen)
    TextView screen;
    /**
     * Tab titles, matched by position to the fragments added in initView, so both lists must keep
     * the same order.
     */
    private String[] mTitle = {"本月账单", "历史缴费"};
    @BindView(R.id.psts_indicator)
    PagerSlidingTabStrips pstsIndicator;
    @BindView(R.id.psts_indicatorline)
    View pstsIndicatorline;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private FragmentManager manager;
    private MyFragmentPagerAdapter adapter;


    private PopupWindow popupWindow;
    private View popupView;
    private RecyclerView typeRecyclerView;

    boolean isshow;
    /**
     * Null until the first successful fetch; while it is null, each tap on the screen button
     * fetches again.
     */
    List<BillTypeBean> billTypeBeans;
    BillTypeAdapter billTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BillTypePresenter initPresenter() {
        return new BillTypePresenter(this);
    }

    @Override
    protected void onBackward(View v) {
        super.onBackward(v);
        finish();
    }

    @Override
    protected void hindTitleLine() {
        super.hindTitleLine();
    }

    @Override
    protected void initView() {
        setTitle("费用账单");
        showBackwardViewIco(R.drawable.back_image);
        companyname.setText(SPUtil.getUserInfo().getCompanyName());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BillListFragment.newInstance("本月账单"));
        fragments.add(BillListFragment.newInstance("历史缴费"));
        manager = getSupportFragmentManager();
        adapter = new MyFragmentPagerAdapter(manager);
        adapter.addFragment(fragments);
        adapter.addTitle(Arrays.asList(mTitle));
        vpContent.setAdapter(adapter);
        pstsIndicator.setTextColor(getResources().getColor(R.color.color_505050));
        pstsIndicator.setSelectedTextColor(getResources().getColor(R.color.baseblue));
        pstsIndicator.setViewPager(vpContent);
        // Lets the tabs stretch to share the strip's full width.
        pstsIndicator.setShouldExpand(true);

        // Inflated with no parent, so the popup's size comes from the explicit WRAP_CONTENT values
        // below.
        popupView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_screen, null);
        typeRecyclerView = popupView.findViewById(R.id.typeRecyclerView);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        billTypeAdapter = new BillTypeAdapter(this, R.layout.list_item_bill_type, this);
        typeRecyclerView.setAdapter(billTypeAdapter);
        initListener();
    }


    @OnClick(R.id.screen)
    public void onViewClicked() {
        // With a cached list, the popup opens at once. Otherwise the popup opens only when
        // getDataNext delivers the fetched list.
        if (billTypeBeans != null) {
            showDialogs(billTypeBeans);
        } else {
            LoadingDialogUtil.showLoadingProgressDialog(this);
            presenter.getData();
            isshow = !isshow;
        }
    }

    private void showDialogs(List<BillTypeBean> billTypeBeans) {
        billTypeAdapter.setData(billTypeBeans);
        // Anchors the popup under the screen button, shifted 10 pixels down.
        popupWindow.showAsDropDown(screen, 0, 10);
    }

    @Override
    public void getDataNext(List<BillTypeBean> billTypes) {
        LoadingDialogUtil.cancelProgressDialog();
        // A null result shows the empty-data toast and keeps the cache null, so the next tap
        // retries. An empty but non-null list is cached, and the popup opens empty.
        if (billTypes != null) {
            billTypeBeans = billTypes;
            showDialogs(billTypeBeans);
        } else {
            ToastUtil.toast(this, getResources().getString(R.string.empty));
        }
    }

    @Override
    public void getDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, msg);
    }

    @Override
    public void onItemClickListener(BillTypeBean bean) {
        popupWindow.dismiss();
        // Unchecking every item before checking the chosen one keeps at most one type selected.
        for (int j = 0; j < billTypeAdapter.getItemCount(); j++) {
            billTypeAdapter.getItem(j).setCheck(false);

        }
        bean.setCheck(true);
        billTypeAdapter.notifyDataSetChanged();
        ((BillListFragment) adapter.getCurrentFragment()).SearchLoading(bean.getTypeId() + "");
    }

    /**
     * Clears the selection marks only; the popup and the fragments' loaded data are left as they
     * are.
     */
    public void reFreshtypeId() {
        for (int j = 0; j < billTypeAdapter.getItemCount(); j++) {
            billTypeAdapter.getItem(j).setCheck(false);

        }
        billTypeAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bill_list;
    }


    private void initListener() {
    }
}
