/*
 * Shows a paged list of past invoices for Constants.companyId, loaded through the presenter into a
 * RecyclerView inside a pull-to-refresh layout. initView sets up the adapter, the list and the
 * listeners, then requests the first page. A pull-down resets pageNum to 1 and a pull-up
 * increments it, and both call loadingData. The presenter answers through getDataNext or
 * getDataError, which stop the refresh animations, close the progress dialog and choose the
 * LoadingLayout status from how many rows the adapter holds. Tapping a row opens
 * BillingHistoryDetailActivity for that row's invoice id.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.BillingHistoryAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.BillingHistoryBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicHistoryBean;
import com.jk.industrialpark.constract.BillingHistoryConstract;
import com.jk.industrialpark.http.Constants;
import com.jk.industrialpark.presenter.BillingHistoryPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BillingHistoryActivity extends BaseActivity<BillingHistoryConstract.View, BillingHistoryPresenter> implements BillingHistoryAdapter.OnItemClick, BillingHistoryConstract.View {
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
   @BindView(R.id.refresh)
   SmartRefreshLayout refresh;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    /**
     * Given this activity as its click listener, so taps on rows come back through
     * onItemClickListener.
     */
    private BillingHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
   public BillingHistoryPresenter initPresenter() {
        return new BillingHistoryPresenter(this);
    }

    @Override
    protected void onBackward(View v) {
        super.onBackward(v);
        finish();
    }

    @Override
    protected void initView() {
        setTitle("开票历史");
        showBackwardViewIco(R.drawable.back_image);
        adapter = new BillingHistoryAdapter(this, R.layout.list_item_billing_history, this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Status 4 holds until the first response; getDataNext and getDataError then set 0 or 1.
        loadLayout.setStatus(LoadingLayout.LOADING);
        initListener();
        loadingData();
    }
    /**
     * 加载上拉下拉相关控件
     */
    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum is shared with getDataNext and getDataError, which read it to decide
                // whether to replace or append rows and roll it back on failure.
                pageNum++;
                loadingData();
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadingData();
            }
        });
    }
    /**
     * 加载或刷新数据
     */
    private void loadingData() {
        // Builds one page request from the current pageNum and pageSize; for example, after two
        // pull-ups from a fresh load it asks for page 3.
        HttpElectronicHistoryBean httpBean=new HttpElectronicHistoryBean();
        httpBean.setCompanyId(Constants.companyId);
        httpBean.setPageNum(pageNum);
        httpBean.setPageSize(pageSize);
        presenter.getData(httpBean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_billing_history;
    }

    @Override
    public void onItemClickListener(BillingHistoryBean bean) {
        // The id is turned into text for the intent extra, so 42 becomes "42".
        BillingHistoryDetailActivity.startActivity(BillingHistoryActivity.this,bean.getInvoiceId()+"");
    }

    @Override
    public void getDataNext(List<BillingHistoryBean> data) {
        // Both finish calls run on every response, because the same handler serves refresh and
        // load-more and nothing records which one is active.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        //如果是初次加载也就是第一页加载；要清空一下之前的数据再进行添加
        if (pageNum <= 1) {
            adapter.setData(data);
        } else {
            adapter.addDataAll(data);
        }
        //items中有数据便显示内容，如果没有数据显示暂无数据
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }

    @Override
    public void getDataError(String error) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        ToastUtil.toast(this,error);
    }
}
