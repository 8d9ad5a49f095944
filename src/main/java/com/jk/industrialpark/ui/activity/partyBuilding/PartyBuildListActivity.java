/*
 * Lists shop categories and the shops of the selected category. initView sets up both lists, and
 * loadingData fetches all categories in one request. getDataNext shows them and checks the first
 * one, which triggers loadingShopData for it. Choosing a category clears the shop list and reloads
 * from page 1, while the load-more gesture fetches the next page of the same category through
 * selectedTypeId. pageNum decides whether a shop response replaces or extends the list, and
 * tapping a shop opens PartyBuildDetailActivity with its business id.
 */
package com.jk.industrialpark.ui.activity.partyBuilding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.NavigationAdapter;
import com.jk.industrialpark.adapter.ShopAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.NavigationBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.NavigationConstract;
import com.jk.industrialpark.presenter.NavigationListPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.List;

/**
 * 配套设施
 */
public class PartyBuildListActivity extends BaseActivity<NavigationConstract.View
        , NavigationListPresenter> implements NavigationConstract.View, NavigationAdapter.OnNavigationItemClick, ShopAdapter.OnShopItemClick {
    @BindView(R.id.navigationRecyclerView)
    RecyclerView navigationRecyclerView;
    @BindView(R.id.shopRecyclerView)
    RecyclerView shopRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;

    private NavigationAdapter navigationAdapter;
    private ShopAdapter shopAdapter;
    /**
     * Type id of the checked category; load-more passes it so that later pages stay in that
     * category.
     */
    private int selectedTypeId;

    //保留此方法以便屏幕适配切面织入
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public NavigationListPresenter initPresenter() {
        return new NavigationListPresenter(this);
    }

    @Override
    protected void initView() {
        this.setTitle("周边配套");
        showBackwardViewIco(R.drawable.back_image);
        // Listeners are set before the first load, so load-more is active as soon as data arrives.
        initListener();
        navigationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        navigationAdapter = new NavigationAdapter(this, R.layout.list_item_navigation, this);
        shopAdapter = new ShopAdapter(this, R.layout.list_item_shop, this);
        navigationRecyclerView.setAdapter(navigationAdapter);
        shopRecyclerView.setAdapter(shopAdapter);
        loadingData();
    }

    private void initListener() {
        // Pull-to-refresh is turned off; only load-more is used.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; getShopListError steps it back
                // if the request fails.
                pageNum = pageNum + 1;
                loadingShopData(selectedTypeId);
            }
        });
    }

    private void loadingData() {
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        HttpPageBean httpPageBean = new HttpPageBean();
        // Page 1 with size 1000 fetches the categories in one call; no further category pages are
        // requested.
        httpPageBean.setPageSize(1000);
        httpPageBean.setPageNum(1);
        httpPageBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpPageBean);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @Override
    public void getShopListNext(List<ShopBean> items) {
        // Each shop response closes the loading dialog and both refresh indicators, whether it
        // came from a category tap or from load-more.
        LoadingDialogUtil.cancelProgressDialog();
        refresh.finishRefresh();
        refresh.finishLoadmore();
        // Page 1 or below replaces the shop list and later pages append; page 3, for example, adds
        // its items after those of pages 1 and 2.
        if (pageNum <= 1) {
            shopAdapter.setData(items);
        } else {
            shopAdapter.addDataAll(items);
        }
        // The empty view shows only when the whole list has no shops, not just this page.
        loadLayout.setStatus(shopAdapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }

    @Override
    public void getShopListError(String errorMsg) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time.
        if (pageNum > 1) pageNum--;
        ToastUtil.toast(this, errorMsg);
    }

    @Override
    public void getDataNext(List<NavigationBean> items) {
        LoadingDialogUtil.cancelProgressDialog();
        refresh.finishRefresh();
        refresh.finishLoadmore();
        // A null or empty category list sets status 1 and loads no shops.
        if (items == null || items.isEmpty()) {
            loadLayout.setStatus(LoadingLayout.EMPTY);
            return;
        }
        // On the first page the first category is checked; setItemChecked hands it to the
        // listener, which loads its shops once.
        if (pageNum <= 1) {
            navigationAdapter.setData(items);
            navigationAdapter.setItemChecked(0);
            // Stored so the first load-more after startup stays in the first category.
            selectedTypeId=navigationAdapter.getItem(0).getTypeId();
        } else {
            if (items != null && items.size() >= 1) {
                navigationAdapter.addDataAll(items);
            } else {
                ToastUtil.toast(this, "已经加载到最下面了");
            }
        }
    }

    public void loadingShopData(int typeId) {
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        HttpPolicyBean httpPolicyBean = new HttpPolicyBean();
        httpPolicyBean.setPageNum(pageNum);
        httpPolicyBean.setPageSize(pageSize);
        // The type id is sent as a string, so 7 becomes "7".
        httpPolicyBean.setTypeId(typeId + "");
        httpPolicyBean.setParkId(SPUtil.getParkId());
        presenter.getShopListData(httpPolicyBean);
    }

    @Override
    public void getDataError(String errorMsg) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, errorMsg);
    }

    @Override
    public void onNavigationItemClickListener(NavigationBean item) {
        // The old category's shops are cleared at once, and resetting pageNum to 1 makes
        // getShopListNext replace the list rather than append to it.
        shopAdapter.items.clear();
        shopAdapter.notifyDataSetChanged();
        pageNum = 1;
        loadingShopData(item.getTypeId());
        selectedTypeId=item.getTypeId();
    }

    @Override
    public void onShopItemClickListener(ShopBean item) {
        // The numeric business id becomes a string for the "id" extra that the detail screen
        // reads.
        PartyBuildDetailActivity.startActivity(this,item.getBusinessId()+"");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_party_build_list;
    }
}
