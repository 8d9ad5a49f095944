/*
 * Shows a paged list of policy or news items of one category, chosen by the integer "type" extra
 * that startActivity puts in the intent. initView sets the title, attaches the adapter and asks
 * the presenter for page one. The refresh layout's pull-down and load-more listeners then reset or
 * advance pageNum and ask again. Every request goes through loadingData, which also opens a
 * progress dialog, and the presenter answers through getDataNext or getDataError. Both close the
 * dialog and the refresh animations and pick the content or empty view, and tapping a row opens
 * its detail page in WebViewActivity.
 */
package com.jk.industrialpark.ui.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.PolicyAdapter;
import com.jk.industrialpark.application.MyApplication;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.PolicyConstract;
import com.jk.industrialpark.http.UrlConfig;
import com.jk.industrialpark.presenter.PolicyPresenter;
import com.jk.industrialpark.ui.activity.WebViewActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Desc 政策
 */
public class PolicyActivity extends BaseActivity<PolicyConstract.View,PolicyPresenter> implements PolicyConstract.View, PolicyAdapter.OnItemClick {

    /**
     * Category id read from the intent and sent as the request's typeId; it is 0 when the extra is
     * absent.
     */
    private int type;
    private String title;
    @BindView(R.id.policyrecycler)
    RecyclerView policyrecycler;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private PolicyAdapter policyAdapter;

    @Override
    public PolicyPresenter initPresenter() {
        return new PolicyPresenter(this);
    }

    @Override
    protected void initView() {

        showBackwardViewIco(R.drawable.back_image);
        // Values other than 1, 2 or 3, including the default 0, match no case, so no title is set,
        // yet the request still goes out with that typeId.
        type=getIntent().getIntExtra("type",0);
      switch (type){
          case 1:
              setTitle("招商政策");
              title="招商政策";
              break;
          case 2:
              setTitle("智慧党建");
              title="智慧党建";
              break;
          case 3:
              setTitle("产业政策");
              title="产业政策";
              break;
      }

        // getDataNext reads policyAdapter, so the adapter is created and attached before any
        // request is sent.
        setAdapter();
        loadingData();
        // 4: loading
        loadLayout.setStatus(LoadingLayout.LOADING);
        initListener();
    }

    private void initListener() {
        // Load-more moves to the next page, while pull-to-refresh goes back to page 1, which
        // getDataNext treats as replacing the list.
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                loadingData();
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadingData();
            }
        });
    }

    /**
     * Builds one page request from type, pageNum, pageSize and the stored park id, so callers
     * change pageNum before calling this; the dialog opened here is closed by either presenter
     * callback.
     */
    private void loadingData() {
        HttpPolicyBean policyBean = new HttpPolicyBean();
        policyBean.setTypeId(type + "");
        policyBean.setPageNum(pageNum);
        policyBean.setPageSize(pageSize);
        policyBean.setParkId(SPUtil.getParkId());
        presenter.getData(policyBean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    private void setAdapter() {
        policyAdapter = new PolicyAdapter(this, R.layout.list_item_policy, this);
        policyrecycler.setLayoutManager(new LinearLayoutManager(this));
        policyrecycler.setAdapter(policyAdapter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_policy;
    }

    public static void startActivity(Activity activity,int type){
        Intent intent=new Intent(activity,PolicyActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void getDataNext(List<PolicyBean> data) {
        // Both animations are finished because either listener may have started this load.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // Page 1 or lower replaces the rows and later pages append. For example, page 1 with 10
        // rows shows 10; an empty page 2 then keeps those 10, shows the end-of-list toast and
        // leaves the content view on.
        if (pageNum <= 1) {
            policyAdapter.setData(data);
        } else {
            if (data != null && data.size() >= 1) {
                policyAdapter.addDataAll(data);
            } else {
                ToastUtil.toast(this, "已经加载到最下面了");
            }
        }
        // 0: content, 1: empty
        loadLayout.setStatus(policyAdapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }

    @Override
    public void getDataError(String msg) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        // With no rows held, as after a failed first load, the empty view is shown instead of the
        // list.
        loadLayout.setStatus(policyAdapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        ToastUtil.toast(this, msg);
    }

    /**
     * item点击事件
     * @param bean
     */
    @Override
    public void onItemClickListener(PolicyBean bean) {
        // The detail URL is the base URL for the app's current URL type plus the content path,
        // with the item's newsId and the park id as query values; the title, digest and cover
        // picture are passed along as separate arguments.
        WebViewActivity.startActivity(this,UrlConfig.getAppUrl(MyApplication.getInstance().getUrlType())+"/api/contentNews/showContentDetail?id="+bean.getNewsId()+"&parkId="+SPUtil.getParkId(),bean.getTitle(),bean.getDigest(),bean.getCoverPicture(),true);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }
}
