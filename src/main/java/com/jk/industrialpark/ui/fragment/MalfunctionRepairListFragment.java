/*
 * Shows the fault repair reports of one status as a paged list with pull-to-refresh and load-more.
 * The status label arrives through the newInstance arguments, is read in onCreate and mapped to a
 * numeric state in loadingData, which sends a page request through the presenter. The presenter
 * answers through getDataNext or getDataError; both end the refresh gestures, close the loading
 * dialog and set the LoadingLayout to content or empty. pageNum is the shared cursor: onResume and
 * refresh reset it to 1, load-more raises it, and a failed load-more lowers it back.
 */
package com.jk.industrialpark.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MalfunctionRepairAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;
import com.jk.industrialpark.constract.MalfunctionListConstract;
import com.jk.industrialpark.presenter.MalfunctionListPresenter;
import com.jk.industrialpark.ui.activity.malfunctionRepair.MalFunctionRepairDetailActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

// 故障报修
public class MalfunctionRepairListFragment extends BaseFragment<MalfunctionListConstract.View,MalfunctionListPresenter> implements
        MalfunctionRepairAdapter.OnItemClick, MalfunctionListConstract.View {

    @BindView(R.id.functionrecyclerView)
    RecyclerView functionrecyclerView;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MalfunctionRepairAdapter adapter;

    private String repairStatus;
    /**
     * This is the only route here that sets repairStatus; loadingData switches on that string, so
     * it must be non-null before the first load.
     */
    public static MalfunctionRepairListFragment newInstance(String param1) {
        MalfunctionRepairListFragment fragment = new MalfunctionRepairListFragment();
        Bundle args = new Bundle();
       args.putString("repairStatus",param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            repairStatus = getArguments().getString("repairStatus");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_malfunction_repair;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter = new MalfunctionRepairAdapter(getContext(), R.layout.list_item_malfunctionrepair,this);
        functionrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        functionrecyclerView.setAdapter(adapter);

        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the list is rebuilt after returning from a detail
        // screen and rows from deeper pages are replaced.
        loadLayout.setStatus(LoadingLayout.LOADING);
        //加载数据
        pageNum = 1;
        loadingData();
    }

    @Override
    public MalfunctionListPresenter initPresenter() {
        return new MalfunctionListPresenter(getContext());
    }

    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; getDataError steps it back if
                // the request fails.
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

    private void loadingData() {
        int status = 0;
        // Labels map to state codes out of order: 待处理 to 0, 处理中 to 2, 已解决 to 1. Any other label
        // keeps the initial 0.
        switch (repairStatus) {
            case "待处理":
                status = 0;
                break;
            case "处理中":
                status = 2;
                break;
            case "已解决":
                status = 1;
                break;
        }

        HttpMalfunctionBean malfunctionBean = new HttpMalfunctionBean();
        malfunctionBean.setPageNum(pageNum);
        malfunctionBean.setPageSize(pageSize);
        // The state code is sent as text; for example 处理中 becomes "2".
        malfunctionBean.setState(""+status);
        presenter.getData(malfunctionBean);
        // The dialog opens after the request is dispatched and is closed by whichever callback
        // answers.
        LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));
    }

    // item 点击
    @Override
    public void onItemClickListener(RepairServiceBean data) {
        MyLog.i(data.getReportId() + "ids" + data.getUpdateTime());
        MalFunctionRepairDetailActivity.startActivity(getActivity(), data.getReportId() + "");
    }


    @Override
    public void getDataNext(List<RepairServiceBean> beans) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // Page 1 replaces the adapter contents; a later page is appended, and an empty later page
        // also shows a bottom-reached toast.
        if (pageNum <= 1) {
            adapter.setData(beans);
        } else {
            //已经加载到最底下了
            if (beans == null || beans.size() < 1) {
                ToastUtil.toast(getContext(), "已经加载到最下面了");
            }
            adapter.addDataAll(beans);
        }

        // The state depends on the adapter's total rows, so an empty later page still shows the
        // rows loaded earlier.
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }

    @Override
    public void getDataError(String msg) {
        // Example: load-more for page 3 fails, pageNum drops back to 2, and the next load-more
        // requests page 3 again.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        ToastUtil.toast(getContext(), msg);
    }
}
