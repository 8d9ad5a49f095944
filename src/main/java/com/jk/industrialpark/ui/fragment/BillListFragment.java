/*
 * Lists the bills of one kind, chosen by the "billType" argument, page by page with an optional
 * type filter, and keeps a running total of their amounts. newInstance stores the kind, onCreate
 * reads it back, and loadingData turns it into queryFlag and state values and decides whether the
 * total bar is visible. Refresh asks the hosting BillListActivity to reset its type, clears typeId
 * and restarts at page 1. SearchLoading sets typeId and restarts the same way, and load-more
 * advances the page. In getDataNext, a first page replaces the list and restarts the sum, and
 * later pages append rows and add to it. A tapped bill is posted as a sticky EventBus event before
 * its detail screen opens.
 */
package com.jk.industrialpark.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.BillAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillBean;
import com.jk.industrialpark.constract.BillingListConstract;
import com.jk.industrialpark.http.Constants;
import com.jk.industrialpark.presenter.BillingListPresenter;
import com.jk.industrialpark.ui.activity.bill.BillDetailActivity;
import com.jk.industrialpark.ui.activity.bill.BillListActivity;
import com.jk.industrialpark.utils.CalcUtils;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillListFragment extends BaseFragment<BillingListConstract.View, BillingListPresenter> implements BillAdapter.OnItemClick, BillingListConstract.View {

    /**
     * Null until SearchLoading or a refresh sets it. It is sent as it is with every request, so
     * load-more keeps the current filter.
     */
    private String typeId;
    /**
     * Read only from the fragment arguments. It decides the flags and whether the total bar is
     * shown.
     */
    private String billType;
    /**
     * Sum of costAmount over every row loaded since the last page-1 reply.
     */
    private double all=0;
    @BindView(R.id.billrecycler)
    RecyclerView billrecycler;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    @BindView(R.id.unit)
    TextView unit;
    private BillAdapter adapter;

    @Override
    public BillingListPresenter initPresenter() {
        return new BillingListPresenter(getContext());
    }


    public BillListFragment() {
        // Required empty public constructor
    }


    /**
     * param1 becomes billType. Only the two values handled in loadingData set the query flags. Any
     * other value sends neither flag and leaves the total bar as it is.
     */
    public static BillListFragment newInstance(String param1) {
        BillListFragment fragment = new BillListFragment();
        Bundle args = new Bundle();
        args.putString("billType", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            billType = getArguments().getString("billType");
        }
    }



    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        billrecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BillAdapter(getContext(), R.layout.list_item_bill, this);
        billrecycler.setAdapter(adapter);
        pageNum =1;
        loadingData();
        initListener();





    }

    /**
     * Called from outside to filter by type. Restarting at page 1 makes the reply replace the list
     * and reset the total.
     */
    public void SearchLoading(String typeId) {
        pageNum = 1;
        this.typeId = typeId;
        loadingData();

    }

    private void loadingData() {
        HttpBillBean httpBean = new HttpBillBean();

        switch (billType) {
            case "本月账单":
                rlTotal.setVisibility(View.VISIBLE);
                //当查询本月账单时，需把queryFlag传1,state传2
                httpBean.setQueryFlag("1");
                httpBean.setState("2");
                break;
            case "历史缴费":
                rlTotal.setVisibility(View.GONE);
                //查询历史缴费时，需把queryFlag传2,state传1
                httpBean.setQueryFlag("2");
                httpBean.setState("1");

                break;
        }
        httpBean.setPageSize(pageSize);
        httpBean.setPageNum(pageNum);
        httpBean.setTypeId(typeId);
        httpBean.setCompanyId(Constants.companyId);
        httpBean.setParkId(SPUtil.getParkId());
        // The dialog opens before the request goes out, so a reply that arrives at once can still
        // close it.
        LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));
        presenter.getData(httpBean);

        loadLayout.setStatus(LoadingLayout.LOADING);
    }

    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNum++;
                loadingData();
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((BillListActivity) getActivity()).reFreshtypeId();
                typeId = "";
                pageNum = 1;
                loadingData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_bill_list;
    }

    @Override
    public void onItemClickListener(BillBean billBean) {
        // A sticky post is kept by EventBus, so the detail screen still receives the bill when it
        // registers after it starts.
        EventBus.getDefault().postSticky(billBean);
        BillDetailActivity.startActivity(getActivity());

    }

    @Override
    public void getDataNext(List<BillBean> models) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        if (pageNum<=1){
            // The sum restarts only on a first-page reply. Load-more replies keep adding to it.
            all=0;
            adapter.setData(models);
        }else {
            adapter.addDataAll(models);
        }


        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);

        // This page's items are added to the sum, and the total shows it after every reply, so an
        // empty first page shows 0.00.
        if (models != null && models.size() > 0) {

            for (BillBean model:models){
                // Summed through CalcUtils rather than with a plain +. For example, pages of 10.1
                // + 2.4 and then 3.0 give 12.5 and then 15.5.
                all= CalcUtils.add(all,model.getCostAmount());
            }

        }
        // Two decimals, rounded half up. For example, 12.5 shows as "12.50".
        total.setText(""+ BigDecimal.valueOf(all).setScale(2, RoundingMode.HALF_UP));


    }

    @Override
    public void getDataError(String msg) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        ToastUtil.toast(getContext(), msg);
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }
}
