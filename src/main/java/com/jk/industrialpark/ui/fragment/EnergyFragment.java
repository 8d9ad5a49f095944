/*
 * Shows a paged list of energy-consumption records for the current park. The isMeterReading
 * argument picks one of two modes, which map to request state 2 or state 1. Every load goes
 * through loadingData. It builds a request from the inherited pageNum and pageSize, the search
 * text and the park id, hands it to the presenter and opens a loading dialog. The presenter
 * answers through getDataNext or getDataError. Refresh, load-more, search and each resume change
 * only pageNum and search before calling loadingData, and the callbacks read pageNum to decide
 * whether to replace or append rows.
 */
package com.jk.industrialpark.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.EnergyAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionBean;
import com.jk.industrialpark.constract.EnergyConsumptionListConstract;
import com.jk.industrialpark.presenter.EnergyConsumptionPresenter;
import com.jk.industrialpark.ui.activity.energyConsumptionManagement.EnergyConsumptionManagementActivity;
import com.jk.industrialpark.ui.activity.energyConsumptionManagement.MeterReadingActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EnergyFragment extends BaseFragment<EnergyConsumptionListConstract.View, EnergyConsumptionPresenter> implements EnergyAdapter.OnItemClick, EnergyConsumptionListConstract.View {
    @BindView(R.id.functionrecyclerView)
    RecyclerView functionrecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private EnergyAdapter adapter;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    /**
     * 是否抄见 true抄表 false用能详情
     */
    private boolean isMeterReading;
    /**
     * 搜索框内容
     */
    private String search = "";

    /**
     * The mode goes into the arguments bundle under "isMeterReading" so onCreate can read it back,
     * also when Android recreates the fragment from its arguments.
     */
    public static EnergyFragment newInstance(boolean isMeterReading) {
        EnergyFragment fragment = new EnergyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMeterReading", isMeterReading);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isMeterReading keeps its default false, so requests use state 1.
        if (this.getArguments() != null) {
            isMeterReading = this.getArguments().getBoolean("isMeterReading", false);
        }
    }

    /**
     * 搜索数据
     */
    public void SearchLoading(String name) {
        // Going back to page 1 makes getDataNext replace the list rather than append to it. The
        // stored name is then sent with this page and every later page until a refresh clears it.
        pageNum = 1;
        this.search = name;
        loadingData();
    }

    /**
     * 每次切换回来的时候刷新一下数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1 with the current search text, so rows
        // appended by earlier load-more pages are replaced.
        pageNum = 1;
        loadingData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_malfunction_repair;
    }

    @Override
    protected void initView(View convertView, Bundle savedInstanceState) {
        adapter = new EnergyAdapter(getContext(), R.layout.list_item_energy, this);
        functionrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        functionrecyclerView.setAdapter(adapter);
        // The status stays LOADING until a callback sets SUCCESS or EMPTY from the adapter's row
        // count.
        loadLayout.setStatus(LoadingLayout.LOADING);
        pageNum = 1;
        loadingData();
        initListener();
    }

    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // pageNum moves forward before the request is built, and getDataError moves it
                // back if that page fails.
                pageNum++;
                loadingData();
            }
        });
        // The refresh handler casts the host activity, so this fragment must be hosted by
        // EnergyConsumptionManagementActivity or the cast throws ClassCastException. It also
        // empties search, so the reload sends an empty company name.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((EnergyConsumptionManagementActivity) getActivity()).clearEdit();

                pageNum = 1;
                search = "";
                //清除搜索的内容
                ((EnergyConsumptionManagementActivity) getActivity()).clearEdit();
                loadingData();
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadingData() {
        HttpEnergyConsumptionBean bean = new HttpEnergyConsumptionBean();
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        bean.setCompanyName(search);
        bean.setParkId(SPUtil.getParkId());
        // Meter-reading mode asks for state 2 and the details mode asks for state 1.
        // onItemClickListener compares each item's own state against the same 2.
        if (isMeterReading) {
            bean.setState(2);
        } else {
            bean.setState(1);
        }
        presenter.getData(bean);
        // The dialog opens after the request is handed to the presenter, and getDataNext or
        // getDataError closes it.
        LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));
    }

    @Override
    public EnergyConsumptionPresenter initPresenter() {
        return new EnergyConsumptionPresenter(getContext());
    }


    @Override
    public void onItemClickListener(EnergyConsumptionBean item) {
        MyLog.i("点击跳转");
        // The record id is passed as a string. The flag is true for any item whose state is not 2
        // and false for state 2.
        MeterReadingActivity.startActivity(getActivity(), item.getMeterReadingId() + "", item.getState() != 2);
    }


    @Override
    public void getDataNext(List<EnergyConsumptionBean> bean) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // With pageNum 1 (first load, refresh, search or resume) the response replaces the rows.
        // With pageNum 2 or more it is appended, so an empty page 3 shows the end-of-list toast
        // and keeps the earlier rows.
        if (pageNum <= 1) {
            adapter.setData(bean);
        } else {
            if (bean == null || bean.size() < 1) {
                ToastUtil.toast(getContext(), "已经加载到最下面了");
            }
            adapter.addDataAll(bean);
        }

        // The status follows the adapter's total rows, not this page alone: an empty page 3 after
        // 20 rows still gives SUCCESS, while an empty page 1 gives EMPTY.
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }


    @Override
    public void getDataError(String message) {
        // Errors end refresh, load-more and the dialog just as success does.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        ToastUtil.toast(getContext(), message);
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        // As in getDataNext, the status depends only on the rows still held, so a failed first
        // load with nothing listed shows EMPTY.
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);


    }

}
