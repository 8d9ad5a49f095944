/*
 * Shows a paged list of house listings for the current park, filtered by the houseType label
 * passed as an argument. loadingData turns that label into a numeric type and sends it, with the
 * inherited pageNum and pageSize, to the presenter. The presenter answers through getDataNext or
 * getDataError. Refresh and load-more change only pageNum before calling loadingData. A tap posts
 * the tapped item as a sticky EventBus event and then starts the detail activity.
 */
package com.jk.industrialpark.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.HouseResourceAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseListBean;
import com.jk.industrialpark.constract.HouseListConstract;
import com.jk.industrialpark.presenter.HouseListPresenter;
import com.jk.industrialpark.ui.activity.housingResource.HouseResourceDetailActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseResourceFragment extends BaseFragment<HouseListConstract.View,HouseListPresenter> implements HouseResourceAdapter.OnItemClick, HouseListConstract.View {
    @BindView(R.id.functionrecyclerView)
    RecyclerView functionrecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private HouseResourceAdapter adapter;

    private String houseType;
    @BindView(R.id.loadLayout)
    LoadingLayout loadingLayout;

    /**
     * The label is stored under "houseType", and loadingData later switches on it.
     */
    public static HouseResourceFragment newInstance(String type) {
        HouseResourceFragment fragment = new HouseResourceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseType", type);
        fragment.setArguments(bundle);


        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            houseType = this.getArguments().getString("houseType");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_malfunction_repair;
    }

    @Override
    protected void initView(View convertView, Bundle savedInstanceState) {
        functionrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HouseResourceAdapter(getContext(), R.layout.list_item_housere_source, this);
        functionrecyclerView.setAdapter(adapter);
        // Page 1 makes the first response replace the adapter's rows.
        pageNum = 1;
        loadingData();
        initListener();
        loadingLayout.setStatus(LoadingLayout.LOADING);

    }

    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, and getDataError lowers it again if
                // that page fails.
                pageNum++;
                loadingData();
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the same houseType, so the response replaces
                // every listed row.
                pageNum = 1;
                loadingData();
            }
        });
    }

    private void loadingData() {
        HttpHouseListBean bean = new HttpHouseListBean();
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        bean.setParkId(SPUtil.getParkId());
        // houseType must be non-null here, because a switch on a null String throws
        // NullPointerException. "在售" maps to type 1 and "在租" to type 2, and any other label leaves
        // the type unset on the request.
        switch (houseType) {
            case "在售":
                bean.setType(1);
                break;
            case "在租":
                bean.setType(2);
                break;
        }
        presenter.getData(bean);
        LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));


    }
    @Override
    public HouseListPresenter initPresenter() {
        return new HouseListPresenter(getContext());
    }

    @Override
    public void onItemClickListener(HouseResourceBean item) {

        // A sticky post keeps the item in EventBus, so a subscriber that registers after
        // startActivity still receives it.
        EventBus.getDefault().postSticky(item);
        startActivity(new Intent(getContext(), HouseResourceDetailActivity.class));
    }

    @Override
    public void getDataNext(List<HouseResourceBean> bean) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // Page 1 replaces the rows. Later pages append, and an empty later page shows a toast that
        // the end of the list was reached.
        if (pageNum <= 1) {
            adapter.setData(bean);
        } else {
            if (bean == null || bean.size() < 1) {
                ToastUtil.toast(getContext(), "已经加载到最下面了");
            }
            adapter.addDataAll(bean);
        }
        // The status follows the adapter's total row count: an empty page 2 after 10 rows gives
        // SUCCESS, and an empty page 1 gives EMPTY.
        loadingLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);

    }

    @Override
    public void getDataError(String message) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        // After a failure the rows already listed decide the status, so earlier pages stay visible
        // under SUCCESS.
        loadingLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        ToastUtil.toast(getContext(), message);
    }

}
