/*
 * Shows a paged list of invoice rows, lets the user tick rows, and hands the ticked rows with
 * their summed amount to BillingActivity. initView sets up the adapter and the refresh listeners,
 * then issues the first request through loadingData. The presenter answers through getDataNext or
 * getDataError. The shared pageNum counter drives both the request and the choice between
 * replacing and appending rows. Pull-to-refresh resets pageNum and load-more raises it, and both
 * re-enter loadingData. Ticking a row calls onItemCheckChangeListener, which rewrites the count on
 * submit and the amount in total.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.ElectronicAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.ElectronicBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicBean;
import com.jk.industrialpark.constract.ElectronicInvoiceConstract;
import com.jk.industrialpark.http.Constants;
import com.jk.industrialpark.presenter.ElectronicInvoicePresenter;
import com.jk.industrialpark.utils.CalcUtils;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//电子发票
public class ElectronicInvoiceActivity extends BaseActivity<ElectronicInvoiceConstract.View, ElectronicInvoicePresenter> implements ElectronicAdapter.OnItemClick, ElectronicInvoiceConstract.View {


    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.unit)
    TextView unit;
    /**
     * Holds the summed amount written by onItemCheckChangeListener; the submit handler reads this
     * text back as the amount it passes on.
     */
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.totalhint)
    TextView totalhint;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    /**
     * Its label is rewritten with the number of ticked rows on every tick change.
     */
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.screen)
    TextView screen;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;

    /**
     * Holds every row loaded so far across pages; the check flags on its rows are the only record
     * of what is ticked.
     */
    private ElectronicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ElectronicInvoicePresenter initPresenter() {
        return new ElectronicInvoicePresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("电子发票");
        showBackwardViewIco(R.drawable.back_image);
        showForwardView(R.string.billingHistory, R.color.baseblue, true);
        // The activity is passed in as the adapter's OnItemClick, so tick changes come back to
        // onItemCheckChangeListener.
        adapter = new ElectronicAdapter(this, R.layout.list_item_electronic, this, true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Stays LOADING until the first response sets it to SUCCESS or EMPTY.
        loadLayout.setStatus(LoadingLayout.LOADING);
        initListener();
        loadingData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_electronic_invoice;
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        // The forward button in the title bar opens the billing history screen.
        startActivity(new Intent(this, BillingHistoryActivity.class));
    }

    /**
     * 加载数据
     */
    private void loadingData() {

        // Each request carries the company id from Constants, the park id from SPUtil, and the
        // current pageNum and pageSize.
        HttpElectronicBean bean = new HttpElectronicBean();
        bean.setCompanyId(Constants.companyId);
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        bean.setParkId(SPUtil.getParkId());
        presenter.getData(bean);
        // The dialog is opened after the request is sent and is closed in both getDataNext and
        // getDataError.
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @OnClick({R.id.submit, R.id.screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen:
                showDialogs();
                break;
            case R.id.submit://开票
                // flag becomes true as soon as one ticked row is found, so it is true exactly when
                // list ends up non-empty.
                boolean flag = false;
                List<ElectronicBean> list = new ArrayList<>();
                for (ElectronicBean bean : adapter.getDataAll()) {
                    if (bean.isIscheck()) {
                        flag = true;
                        list.add(bean);
                    }
                }
                if (flag) {
                    // The total is passed as the displayed text, so BillingActivity gets the same
                    // figure the user sees.
                    BillingActivity.startActivity(this, list, total.getText().toString().trim());
                } else
                    ToastUtil.toast(this, "请选择要开票的项");
                break;
        }
    }

    /**
     * 弹出筛选框
     */
    private void showDialogs() {
        // Inflated with no parent, and the root of this layout must be a RadioGroup or the cast
        // below throws ClassCastException.
        View screenView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_screen, null);
        RadioGroup screenGroup = (RadioGroup) screenView;
        PopupWindow window = new PopupWindow(screenGroup, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // On older Android versions, a PopupWindow only closes on an outside touch when a
        // background is set.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        // Drops below the screen button, shifted 10 pixels down.
        window.showAsDropDown(screen, 0, 10);
    }

    private void initListener() {
        // Set once when the screen starts. Both paths reuse loadingData, and getDataNext decides
        // between replacing and appending from pageNum.
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request; getDataError lowers it again if the
                // request fails.
                pageNum++;
                loadingData();
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getDataNext replace the list instead of appending to it.
                pageNum = 1;
                loadingData();
            }
        });
    }

    @Override
    public void onItemClickListener(ElectronicBean bean) {
    }

    /**
     * Recounts every loaded row on each change instead of adjusting by one row. With ticked rows
     * whose remarks are "12.5" and "7.5", i ends at 2, so submit reads 开票(2), and d holds what
     * CalcUtils.add builds from 0, 12.5 and 7.5.
     */
    @Override
    public void onItemCheckChangeListener() {
        int i = 0;
        double d = 0;
        for (ElectronicBean bean : adapter.getDataAll()) {
            if (bean.isIscheck()) {
                i++;
                // The remark text is parsed as the amount; Double.valueOf throws on null or
                // non-numeric text.
                d = CalcUtils.add(d, Double.valueOf(bean.getRemark()));

            }
        }
        submit.setText("开票(" + i + ")");
        // Concatenation uses Java's default double text, so a sum of 20 shows as 20.0.
        total.setText(""+d);
    }

    @Override
    public void getDataNext(List<ElectronicBean> list) {
        // Both are ended because this one callback serves the first load, pull-to-refresh and
        // load-more alike.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A pageNum of 1 or less means a first load or refresh, so the list is replaced; any
        // higher page is appended.
        if (pageNum <= 1) {
            adapter.setData(list);
        } else
            adapter.addDataAll(list);
        // EMPTY is shown only when no rows exist at all, so an empty later page keeps earlier rows
        // visible.
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
    }

    @Override
    public void getDataError(String err) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        LoadingDialogUtil.cancelProgressDialog();
        // A failed load-more asks for the same page again next time, and the rows already
        // listed stay shown.
        if (pageNum > 1) pageNum--;
        loadLayout.setStatus(adapter.items.size() > 0 ? LoadingLayout.SUCCESS : LoadingLayout.EMPTY);
        // Shows the error text the presenter supplied.
        ToastUtil.toast(this, err);
    }
}
