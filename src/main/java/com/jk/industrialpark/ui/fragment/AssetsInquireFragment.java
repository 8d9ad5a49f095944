/*
 * Lists the park's assets page by page, filtered by a search key, and opens the detail screen for
 * an asset the user taps. The fields key and pageNum together decide the next request. The search
 * button sets key from the text box and restarts at page 1. Pull-to-refresh clears the box and the
 * key and restarts at page 1. Load-more moves to the next page. loadingData sends the request, and
 * the presenter replies through getDataNext or getDataError. Both handlers end the refresh
 * animations, close the dialog and choose success or empty from how many rows the adapter now
 * holds.
 */
package com.jk.industrialpark.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.AsstesAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;
import com.jk.industrialpark.constract.AssetsListConstract;
import com.jk.industrialpark.presenter.AssetsListPresenter;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsDetailActivity;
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

public class AssetsInquireFragment extends BaseFragment<AssetsListConstract.View, AssetsListPresenter> implements
        AsstesAdapter.OnItemClick,AssetsListConstract.View {


    private AsstesAdapter adapter;
    /**
     * Starts empty rather than null, so the first load sends an empty search value.
     */
    private String key = "";
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AsstesAdapter(getContext(), R.layout.include_assets_management, this);
        recycler.setAdapter(adapter);
        editSearch.setHint(R.string.assetsSearchHint);
        // Page 1 makes getDataNext replace the list instead of appending to it.
        pageNum=1;
        loadingData();//初始化数据
        initListener();//监听

    }

    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. getDataError steps it back if the
                // request fails.
                pageNum++;
                loadingData();
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The box is emptied as well as the key, so the text shown matches the unfiltered
                // list that is being loaded.
                editSearch.setText("");
                key = "";
                pageNum=1;
                loadingData();
            }
        });
    }



    private void loadingData() {
        HttpAssetsBean httpBean = new HttpAssetsBean();
        // Uses the key saved at the last search tap, not the live text. Text typed without
        // pressing search does not change later load-more requests.
        httpBean.setAssetNameCode(key);
        httpBean.setPageNum(pageNum);
        httpBean.setPageSize(pageSize);
        httpBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpBean);
        loadLayout.setStatus(LoadingLayout.LOADING);
        LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));
    }



    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_assets;
    }

    @Override
    public AssetsListPresenter initPresenter() {
        return new AssetsListPresenter(getContext());
    }

    @Override
    public void onItemClickListener(AssetsBean bean) {
        MyLog.i("跳转");
        // The asset id is joined with an empty string to pass it as a String.
        AssetsDetailActivity.startAcivity(getActivity(),bean.getAssetId()+"");
    }

    @OnClick(R.id.search)
    public void onViewClicked() {
        // Trimmed text becomes the key, and whitespace-only input gives an empty key. For example,
        // "  pump " searches for "pump".
        key = TextUtils.isEmpty(editSearch.getText().toString().trim()) ? "" : editSearch.getText().toString().trim();
        pageNum=1;
        loadingData();

    }


    @Override
    public void getDataNext(List<AssetsBean> models) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // Page 1 comes from the first load, a search or a refresh, and replaces everything the
        // adapter held.
        if (pageNum <= 1) {
            adapter.setData(models);
        } else {

            // An empty later page shows the end-of-list toast, and the empty list is still handed
            // to addDataAll.
            if (models == null || models.size() < 1) {
                ToastUtil.toast(getContext(), "已经加载到最下面了");
            }
            adapter.addDataAll(models);
        }
        // The state depends on all rows held, not just this page. An empty third page after two
        // full ones still shows SUCCESS.
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);


    }

    @Override
    public void getDataError(String msg) {
        // The message goes to a toast.
        refresh.finishLoadmore();
        refresh.finishRefresh();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(getContext(), msg);
    }
}
