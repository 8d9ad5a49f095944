/*
 * Searches policy news entries by title for the current park and lists the results page by page. A
 * search tap builds a request from the typed text and hands it to the presenter while a loading
 * dialog shows. The presenter answers through getDataNext or getDataError, which stop the refresh
 * animations, close the dialog and switch the loading layout between content and empty. Tapping a
 * result opens its detail page in a web view.
 */
package com.jk.industrialpark.ui.activity;

import android.app.Activity;
import android.content.Intent;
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

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.PolicyAdapter;
import com.jk.industrialpark.application.MyApplication;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.PolicyConstract;
import com.jk.industrialpark.http.UrlConfig;
import com.jk.industrialpark.presenter.PolicyPresenter;
import com.jk.industrialpark.ui.activity.policy.PolicyActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 政策搜索
 */
public class SearchActivity extends BaseActivity<PolicyConstract.View,PolicyPresenter> implements PolicyConstract.View,PolicyAdapter.OnItemClick{

    /**
     * Static description of the onCreate execution, filled in by ajc$preClinit when the class
     * loads and reused for each join point made in onCreate.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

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
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Set in initView and used by both response handlers, so those handlers assume initView has
     * already run.
     */
    private PolicyAdapter adapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchActivity.java", SearchActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.SearchActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 60);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // screen adaptation aspect runs before the activity is created
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(joinPoint);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public PolicyPresenter initPresenter() {
        return new PolicyPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        setTitle("搜索");
        showBackwardViewIco(R.drawable.back_image);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PolicyAdapter(this,R.layout.list_item_policy,this);
        recycler.setAdapter(adapter);
        // Starts in the success state so no empty placeholder is shown before anything has been
        // searched.
        loadLayout.setStatus(LoadingLayout.SUCCESS);
        initListener();

    }

    private void initListener() {
        // Pull-to-refresh is turned off, so the listener below only runs if refreshing is enabled
        // again or triggered in code.
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the box means the reload sends an empty title, and pageNum 1 makes
                // getDataNext replace the list rather than append.
                editSearch.setText("");
                pageNum = 1;
                loadingData();
            }
        });
    }

    /**
     * Reads page, page size and trimmed search text at call time; pageNum and pageSize are not
     * declared here, so they are inherited.
     */
    private void loadingData() {
        HttpPolicyBean httpPolicyBean = new HttpPolicyBean();
        httpPolicyBean.setPageNum(pageNum);
        httpPolicyBean.setPageSize(pageSize);
        httpPolicyBean.setTitle(editSearch.getText().toString().trim());
        httpPolicyBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpPolicyBean);
        LoadingDialogUtil.showLoadingProgressDialog(SearchActivity.this,getResources().getString(R.string.loading));
    }

    public static void startActivity(Activity activity,int type){
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void getDataNext(List<PolicyBean> models) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // With pageNum 1 the adapter holds only the new models; with pageNum 2 they are appended
        // after the first page's items.
        if (pageNum <= 1){
            adapter.setData(models);
        }else {
            adapter.addDataAll(models);
        }
        // Status follows the adapter's total item count, not this batch: an empty second page
        // still shows content if page one had results.
        loadLayout.setStatus(adapter.items.size() > 0?LoadingLayout.SUCCESS:LoadingLayout.EMPTY);
    }

    @Override
    public void getDataError(String message) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failure always switches to the empty state and toasts the message, whatever the list
        // currently holds.
        loadLayout.setStatus(LoadingLayout.EMPTY);
        ToastUtil.toast(this,message);
    }

    @Override
    public void onItemClickListener(PolicyBean model) {
        // Detail URL is the app base URL for the current URL type plus the content-detail path,
        // with the news id and stored park id as query parameters.
        WebViewActivity.startActivity(this, UrlConfig.getAppUrl(MyApplication.getInstance().getUrlType())+"/api/contentNews/showContentDetail?id="+model.getNewsId()+"&parkId="+SPUtil.getParkId(),
                model.getTitle(),
                model.getDigest(),
                model.getCoverPicture(),
                true);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @OnClick(R.id.search)
    public void onViewClicked() {
        // Blank or whitespace-only input sends no request; a real search restarts at page 1 so
        // earlier results are replaced.
        if (!TextUtils.isEmpty(editSearch.getText().toString().trim())){
            pageNum = 1;
            loadingData();
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Declared to return RuntimeException only so callers can write throw rethrow(...); the
        // unchecked cast lets a checked exception escape without a throws clause, and the method
        // never returns.
        throw (T) throwable;
    }
}
