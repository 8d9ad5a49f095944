/*
 * Shows a paged message list for the current park, or a login prompt when no user is stored. Each
 * resume either switches to the prompt or shows the list and starts loading; when the host
 * MainActivity reports park id -100, the presenter first fetches park info and getParkInfoNext
 * stores the default id before the list loads. Page requests go out through loadingData and come
 * back through getDataNext or getDataError, which share the pageNum cursor with the refresh and
 * load-more listeners. Tapping a message opens either a repair detail or a message detail screen.
 */
package com.jk.industrialpark.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MessageAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.constract.MessageConstract;
import com.jk.industrialpark.presenter.MessagePresenter;
import com.jk.industrialpark.ui.activity.LoginActivity;
import com.jk.industrialpark.ui.activity.MainActivity;
import com.jk.industrialpark.ui.activity.mine.MessageDetailActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceDetailActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//消息
public class MessageFragment extends BaseFragment<MessageConstract.View, MessagePresenter>implements MessageAdapter.OnItemClick,MessageConstract.View {

    @BindView(R.id.mine)
    TextView mine;
    @BindView(R.id.messageListrecycler)
    RecyclerView messageListrecycler;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.nameEnglish)
    TextView nameEnglish;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.view)
    View view;
    private MessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored user no request is made at all; only the login prompt is visible.
        if (SPUtil.getUserInfo() == null) {
            rlLogin.setVisibility(View.VISIBLE);
            loadLayout.setVisibility(View.GONE);
        } else {
            rlLogin.setVisibility(View.GONE);
            loadLayout.setVisibility(View.VISIBLE);
            LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));
            // The cast requires the fragment to be hosted by MainActivity, which holds the park
            // id.
            int parkId = ((MainActivity) getActivity()).getParkId();
            if (parkId == -100) {
                presenter.getParkInfo();
            } else {
                pageNum = 1;
                //加载数据
                loadingData();
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter = new MessageAdapter(getActivity(), R.layout.list_item_message, this);
        messageListrecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageListrecycler.setAdapter(adapter);

        initListener();
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter(getContext());
    }

    private void initListener() {
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                // loadingData does not open the dialog, so each caller opens it; the dialog opened
                // in onResume stays open through a park lookup because getParkInfoNext does not
                // close it.
                LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));
                loadingData();
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));
                loadingData();
            }
        });
    }

    private void loadingData() {
        // The loading state is set on every request, load-more included, and is replaced by
        // content or empty when a callback arrives.
        loadLayout.setStatus(LoadingLayout.LOADING);
        HttpPageBean httpPageBean = new HttpPageBean();
        httpPageBean.setPageNum(pageNum);
        httpPageBean.setPageSize(pageSize);
        // The park id is read at request time, so the value just stored by getParkInfoNext is the
        // one sent.
        httpPageBean.setParkId((((MainActivity) getActivity()).getParkId()));
        presenter.getData(httpPageBean);
    }

    @Override
    public void onItemClickListener(MessageBean messageBean) {
        // Messages with productId 4 open the repair detail keyed by pkId; all others open the
        // message detail by messageId.
        if (messageBean.getProductId() == 4) { //维修服务的跳转
            RepairServiceDetailActivity.startActivity(getActivity(), messageBean.getPkId() + "");
        } else {
            MessageDetailActivity.startActivity(getActivity(), messageBean.getMessageId());
        }
    }


    @Override
    public void getDataNext(List<MessageBean> beans) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // Page 1 replaces the list; a later page is appended, with a toast when it comes back
        // empty.
        if (pageNum <= 1) {
            adapter.setData(beans);
        } else {
            //已经加载到最底下了
            if (beans == null || beans.size() < 1) {
                ToastUtil.toast(getActivity(), "已经加载到最下面了");
            }
            adapter.addDataAll(beans);
        }
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }

    @Override
    public void getDataError(String msg) {
        // Example: load-more to page 2 fails, pageNum returns to 1, so a second load-more asks for
        // page 2 again.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        ToastUtil.toast(getActivity(), msg);
    }


    @Override
    public void getParkInfoError(String msg) {
        // A failed park lookup only closes the dialog and shows the message; no list request
        // follows, so the loading view keeps its previous state.
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(getContext(), msg);
    }

    @Override
    public void getParkInfoNext(ParkBean result) {
        ((MainActivity) getActivity()).setParkId(result.getDefaultParkId());
        // The list loads with the current pageNum, which onResume does not reset on this path.
        loadingData();
    }

    @OnClick(R.id.login)
    public void onViewClicked() {
        //登录界面
        LoginActivity.startActivity(getActivity(), true);
    }
}
