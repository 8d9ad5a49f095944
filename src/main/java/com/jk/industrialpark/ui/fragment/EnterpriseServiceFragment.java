/*
 * Shows a paged list of enterprise-service entries of one service type for the current park. The
 * type bean arrives as a serializable argument. loadingData sends its type id, the inherited
 * pageNum and pageSize, and the park id to the presenter, which answers through getDataNext or
 * getDataError. Refresh resets pageNum to 1 and load-more increments it, and the callbacks use
 * pageNum to choose between replacing and appending rows. A tap opens the detail screen with the
 * entry's news id and the type's name.
 */
package com.jk.industrialpark.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.EnterpriseServiceAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.EnterServiceTypeBean;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.EnterServiceListConstract;
import com.jk.industrialpark.presenter.EnterServiceListPresenter;
import com.jk.industrialpark.ui.activity.enterpriseService.EnterpriseServiceDetailActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EnterpriseServiceFragment extends BaseFragment<EnterServiceListConstract.View, EnterServiceListPresenter> implements EnterpriseServiceAdapter.OnItemClick, EnterServiceListConstract.View {
    @BindView(R.id.functionrecyclerView)
    RecyclerView functionrecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loadLayout)
    LoadingLayout loadingLayout;
    private EnterpriseServiceAdapter adapter;

    /**
     * 企业服务类型
     */
    EnterServiceTypeBean enterServiceTypeBean;

    /**
     * The type bean is stored under the key "bean" as a Serializable, and onCreate reads it back
     * by that key.
     */
    public static EnterpriseServiceFragment newInstance(EnterServiceTypeBean enterServiceTypeBean) {
        EnterpriseServiceFragment fragment = new EnterpriseServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", enterServiceTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadingData and onItemClickListener both dereference enterServiceTypeBean, so the
        // fragment must be created through newInstance with a non-null bean.
        if (this.getArguments() != null) {
            enterServiceTypeBean = (EnterServiceTypeBean) this.getArguments().getSerializable("bean");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_malfunction_repair;
    }

    @Override
    protected void initView(View convertView, Bundle savedInstanceState) {
        adapter = new EnterpriseServiceAdapter(getContext(), R.layout.list_item_enterprise_service, this);
        functionrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        functionrecyclerView.setAdapter(adapter);
        // Starting at page 1 makes the first response replace the adapter's rows.
        pageNum = 1;
        loadingData();
        initListener();
        loadingLayout.setStatus(LoadingLayout.LOADING);

    }

    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, and a failed page is lowered again
                // by getDataError.
                pageNum++;

                loadingData();
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the same service type and only restarts paging, so the response
                // replaces every listed row.
                pageNum = 1;
                loadingData();
            }
        });
    }

    private void loadingData() {
        HttpPolicyBean bean = new HttpPolicyBean();
        bean.setPageSize( pageSize);
        bean.setPageNum(pageNum);
        bean.setParkId(SPUtil.getParkId());
        // The type id is sent as its string form, built by concatenating it with an empty string.
        bean.setTypeId(enterServiceTypeBean.getTypeId() + "");
        presenter.getData(bean);
        LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));

    }

    @Override
    public EnterServiceListPresenter initPresenter() {
        return new EnterServiceListPresenter(getContext());
    }


    @Override
    public void onItemClickListener(EnterpriseServiceBean item) {
        // The news id is passed as a string, together with the type name of this fragment's type
        // bean rather than anything stored on the item.
        EnterpriseServiceDetailActivity.startActivity(getActivity(), item.getNewsId() + "", enterServiceTypeBean.getTypeName());
    }

    @Override
    public void getDataNext(List<EnterpriseServiceBean> bean) {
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
        // The status follows all rows held: 15 rows followed by an empty page 2 still gives
        // SUCCESS.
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
        // A failure after earlier pages keeps those rows and a SUCCESS status, and only an empty
        // adapter gives EMPTY.
        loadingLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        ToastUtil.toast(getContext(), message);
    }

}
