/*
 * Shows one paged list of repair and report records, chosen by the status string given to
 * newInstance, and opens a detail screen when a row is tapped. loadingData builds a request from
 * the current pageNum and search text and hands it to the presenter. The presenter answers through
 * getDataNext or getDataError, which stop the refresh indicators, close the progress dialog, and
 * then either replace the adapter's rows (page 1) or append to them. Setup, every resume, a new
 * search and pull-to-refresh all load page 1, while pull-up load-more moves forward one page.
 */
package com.jk.industrialpark.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.RepairServiceAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairServiceListBean;
import com.jk.industrialpark.constract.RepairServiceListConstract;
import com.jk.industrialpark.presenter.RepairServiceListPresenter;
import com.jk.industrialpark.ui.activity.malfunctionRepair.MalFunctionRepairDetailActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceDetailActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Description: 报事报修
 */
public class RepairServiceFragment extends BaseFragment<RepairServiceListConstract.View, RepairServiceListPresenter> implements RepairServiceAdapter.OnItemClick, RepairServiceListConstract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private RepairServiceAdapter adapter;
    /**
     * Read from the "repairStatus" argument in onCreate; it stays null when no arguments were set,
     * and null then takes the non-"我的报事" branch of loadingData with state "1".
     */
    private String repairStatus;//报修的状态

    /**
     * Sent as the reportId filter of both request types; the empty string is the default and is
     * restored on pull-to-refresh.
     */
    private String search = "";//搜索的文字

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_repair_service;
    }

    /**
     * The status goes into the arguments Bundle under "repairStatus" because the system restores a
     * fragment's arguments when it re-creates it, but not its fields.
     */
    public static RepairServiceFragment newInstance(String repairStatus) {
        RepairServiceFragment fragment = new RepairServiceFragment();
        Bundle args = new Bundle();
        args.putString("repairStatus", repairStatus);
        fragment.setArguments(args);
        return fragment;

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            repairStatus = getArguments().getString("repairStatus");
        }
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The fragment itself is the click listener, so row taps arrive in onItemClickListener.
        adapter = new RepairServiceAdapter(getContext(), R.layout.list_item_repair_service, this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        pageNum = 1;
        loadingData();
        initListener();

        // The loading state is set after the request is sent; the first response switches it to
        // SUCCESS or EMPTY by row count.
        loadLayout.setStatus(LoadingLayout.LOADING);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment, for example from a detail screen, reloads page 1 with the
        // current search text, so the list is replaced rather than extended.
        pageNum = 1;
        loadingData();
    }


    /**
     * The search text is kept in the field, so later load-more pages use the same filter.
     */
    public void SearchLoading(String search){
        pageNum = 1;
        this.search = search;
        loadingData();
    }


    /**
     * Picks the request by status: "我的报事" sends an HttpMalfunctionBean with an empty state through
     * getMineData, and every other status sends an HttpRepairServiceListBean through getData. The
     * progress dialog opened here is closed only in getDataNext or getDataError.
     */
    public void loadingData(){
        LoadingDialogUtil.showLoadingProgressDialog(getActivity(),getResources().getString(com.jk.industrialpark.R.string.loading));
        if ("我的报事".equals(repairStatus)){//我的报事
            HttpMalfunctionBean httpMalfunctionBean = new HttpMalfunctionBean();
            httpMalfunctionBean.setPageNum(pageNum);
            httpMalfunctionBean.setPageSize(pageSize);
            httpMalfunctionBean.setReportId(search);
            httpMalfunctionBean.setState("");


            presenter.getMineData(httpMalfunctionBean);


        }else {
            HttpRepairServiceListBean httpRepairServiceListBean = new HttpRepairServiceListBean();
            httpRepairServiceListBean.setPageNum(pageNum);
            httpRepairServiceListBean.setPageSize(pageSize);
            // "处理中" maps to state "2"; every other status, null included, maps to "1".
            httpRepairServiceListBean.setState("处理中".equals(repairStatus) ? "2" : "1");
            httpRepairServiceListBean.setReportId(search);

            presenter.getData(httpRepairServiceListBean);


        }
    }

    private void initListener() {

        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getDataError steps it back if this page
                // fails.
                pageNum++;
                loadingData();
            }
        });

        // Pull-to-refresh clears the host's search box, which needs the host activity to be a
        // RepairServiceActivity for the cast. It also clears the stored search and reloads page 1
        // unfiltered.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ( (RepairServiceActivity) getActivity()).setEdit("");
               pageNum = 1;
               search = "";
                loadingData();
            }
        });
    }


    @Override
    public RepairServiceListPresenter initPresenter() {
        return new RepairServiceListPresenter(getContext());
    }

    @Override
    public void onItemClickListener(RepairServiceBean bean) {
        // Rows in the "我的报事" list open MalFunctionRepairDetailActivity and all others open
        // RepairServiceDetailActivity, each receiving the report id turned into a String by
        // concatenation.
        if ("我的报事".equals(repairStatus)){//我的报事
            MalFunctionRepairDetailActivity.startActivity(getActivity(), bean.getReportId()+"");
        }else {
            RepairServiceDetailActivity.startActivity(getActivity(), bean.getReportId()+"");
        }
    }


    @Override
    public void getDataNext(List<RepairServiceBean> list) {

        // Both indicators are stopped, since nothing records whether a refresh or a load-more
        // started the request.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // pageNum of 1 or less means a fresh load, so the rows are replaced. For example,
        // refreshing after paging to 3 resets pageNum to 1, and the three pages of old rows are
        // dropped here.
        if (pageNum <= 1) {
            adapter.setData(list);
        } else {
            // A later page with no rows shows the end-of-list toast, and the list is still handed
            // to addDataAll.
            if (list == null || list.size() < 1) {
                ToastUtil.toast(getContext(), "已经加载到最下面了");
            }
            adapter.addDataAll(list);
        }

        // The status depends on the adapter's total rows after the update, so an empty later page
        // still shows SUCCESS.
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);

    }

    @Override
    public void getDataError(String msg) {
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
