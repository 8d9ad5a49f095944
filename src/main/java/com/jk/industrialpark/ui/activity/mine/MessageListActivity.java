/*
 * Shows the park's messages as a paged list with pull-to-refresh. loadingData sends the current
 * pageNum and pageSize with the park id to the presenter. Pulling down resets pageNum to 1, and
 * pulling up advances it before calling loadingData again. getDataNext replaces the adapter rows
 * for the first page and appends them for later pages, while getDataError steps pageNum back. Both
 * replies stop the refresh animations, close the progress dialog and choose success or empty from
 * the adapter's row count. Tapping a row opens MessageDetailActivity for that row's id.
 */
package com.jk.industrialpark.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MessageAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.constract.MessageConstract;
import com.jk.industrialpark.presenter.MessagePresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageListActivity extends BaseActivity<MessageConstract.View, MessagePresenter> implements MessageAdapter.OnItemClick, MessageConstract.View {

    private static JoinPoint.StaticPart onCreateJoinPoint;

    @BindView(R.id.messageListrecycler)
    RecyclerView messageListrecycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MessageAdapter adapter;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;

    static {
        // Built once per class; onCreate pairs it with the current instance and Bundle for
        // ScreenAspect.
        Factory factory = new Factory("MessageListActivity.java", MessageListActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.mine.MessageListActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 43);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // screen adaptation advice runs before the regular creation
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // Throwables from the advice or from super.onCreate propagate unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("消息列表");
        showBackwardViewIco(R.drawable.back_image);
        // The activity serves as both the adapter's context and its click listener.
        adapter = new MessageAdapter(this, R.layout.list_item_message, this);
        messageListrecycler.setLayoutManager(new LinearLayoutManager(this));
        messageListrecycler.setAdapter(adapter);
        // The adapter exists before the first request, because getDataNext writes into it.
        loadingData();
        initListener();
    }

    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: on page 2, pulling up asks for page 3; if that request fails,
                // getDataError puts pageNum back to 2.
                pageNum = pageNum + 1;
                loadingData();
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, which getDataNext treats as a full replacement of
                // the list.
                pageNum = 1;
               loadingData();
            }
        });
    }

    private void loadingData() {
        // Every request, load-more included, switches the loading layout to its loading state
        // until a reply sets success or empty.
        loadLayout.setStatus(LoadingLayout.LOADING);
        HttpPageBean bean=new HttpPageBean();
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        bean.setParkId(SPUtil.getParkId());
        presenter.getData(bean);
        LoadingDialogUtil.showLoadingProgressDialog(this,getResources().getString(R.string.loading));
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @Override
    public void onItemClickListener(MessageBean model) {
        // Uses the Activity overload, so no new-task flag is added.
        MessageDetailActivity.startActivity(this,model.getMessageId());
    }

    @Override
    public void getParkInfoNext(ParkBean data) {

    }

    @Override
    public void getParkInfoError(String errorMessage) {

    }

    @Override
    public void getDataNext(List<MessageBean> data) {
        // Both animations are finished whichever gesture started the request, because refresh and
        // load-more share one reply path.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        if (pageNum <= 1) {

            adapter.setData(data);
        } else {
            // A later page that comes back null or empty only shows an end-of-list toast; pageNum
            // keeps its advanced value.
            if (data == null || data.size() < 1) {
                ToastUtil.toast(this, "已经加载到最下面了");
            }
            adapter.addDataAll(data);
        }
        // The state depends on all rows held, not on this page alone: an empty page 3 after 20
        // rows still shows success.
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }

    @Override
    public void getDataError(String errorMessage) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        ToastUtil.toast(this,errorMessage);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
