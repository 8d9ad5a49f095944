/*
 * Shows the details of one bill. The bill arrives as a sticky EventBus event once initView
 * registers the activity, and setData then asks the presenter for full details by cost id and park
 * id while a loading dialog is shown. The presenter answers through getDataNext, which picks the
 * icon and usage row by type code and fills the title, month, amount and status, or through
 * getDataError, which shows a toast. Either callback closes the dialog. onDestroy unregisters the
 * activity and clears sticky events, so a later page does not receive a stale bill.
 */
package com.jk.industrialpark.ui.activity.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingDetailBean;
import com.jk.industrialpark.constract.BillingDetailConstract;
import com.jk.industrialpark.presenter.BillingDetailPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 账单详情页面
 */

public class BillDetailActivity extends BaseActivity<BillingDetailConstract.View, BillingDetailPresenter> implements BillingDetailConstract.View {

    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.img_electric)
    ImageView imgElectric;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.use)
    TextView use;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.way)
    TextView way;
    @BindView(R.id.waycontent)
    TextView waycontent;

    /**
     * The bill from the sticky event; it supplies the cost id for the detail request.
     */
    private BillBean billBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The intent carries no extras, so the caller must post the BillBean as a sticky event for
     * setData to have anything to load.
     */
    public static void startActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, BillDetailActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    public BillingDetailPresenter initPresenter() {
        return new BillingDetailPresenter(this);
    }

    @Override
    protected void onBackward(View v) {
        super.onBackward(v);
        finish();
    }

    @Override
    protected void initView() {
        setTitle("账单详情");
        showBackwardViewIco(R.drawable.back_image);
        // Because setData is a sticky subscriber, registering delivers the most recent posted
        // BillBean at once on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setData(BillBean bean) {
        this.billBean = bean;
        HttpBillingDetailBean detailBean = new HttpBillingDetailBean();
        // The cost id becomes a string by concatenation, so a cost id of 42 is sent as "42".
        detailBean.setCostId(billBean.getCostId() + "");
        detailBean.setParkId(SPUtil.getParkId());
        presenter.getData(detailBean);


        // The dialog opens after the request is dispatched; only getDataNext or getDataError
        // closes it.
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));

    }

    @Override
    public void getDataNext(BillBean billBean) {
        // With an empty type code, the icon and usage row keep their layout state. "WYF" hides the
        // usage row, and "DF", "SF" and "RQF" show it with a matching unit. Any other code shows
        // the row but leaves the hint and usage text unchanged.
        if (!TextUtils.isEmpty(billBean.getTypeCode())) {
            if ("WYF".equals(billBean.getTypeCode())) {
                rlDetail.setVisibility(View.GONE);
                imgElectric.setBackgroundResource(R.drawable.iconproperty);
            } else {
                rlDetail.setVisibility(View.VISIBLE);
                switch (billBean.getTypeCode()) {
                    case "DF":
                        imgElectric.setBackgroundResource(R.drawable.iconelectric);
                        hint.setText("本月用电");
                        use.setText(billBean.getUseNumber() + "度");
                        break;
                    case "SF":
                        imgElectric.setBackgroundResource(R.drawable.waterrate);
                        hint.setText("本月用水");
                        use.setText(billBean.getUseNumber() + "吨");
                        break;
                    case "RQF":
                        imgElectric.setBackgroundResource(R.drawable.fuelgas);
                        hint.setText("本月用气");
                        use.setText(billBean.getUseNumber() + "立方");
                        break;
                    default:

                }
            }
        }
        LoadingDialogUtil.cancelProgressDialog();
        companyname.setText(SPUtil.getUserInfo().getCompanyName());
        title.setText(billBean.getTypeName());
        // An empty month clears the field; otherwise "月" is appended, so "5" shows as "5月".
        if (TextUtils.isEmpty(billBean.getMonth())) time.setText("");
        else time.setText(billBean.getMonth() + "月");
        // Two decimals, rounded half up: 12.5 shows "12.50" and 12.345 shows "12.35".
        amount.setText(BigDecimal.valueOf(billBean.getCostAmount()).setScale(2, RoundingMode.HALF_UP) + "");
        //0-待缴，1-已缴，2-欠费
        String statusText = "";
        // Any state outside 0, 1 and 2 leaves the status text blank.
        switch (billBean.getState()) {
            case 0:
                statusText = "待缴";
                break;
            case 1:
                statusText = "已缴";
                break;
            case 2:
                statusText = "欠费";
                break;
            default:
                break;
        }
        status.setText(statusText);
    }

    @Override
    public void getDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This removes every sticky event on the default bus, not only BillBean, so other pages
        // relying on sticky events lose them too.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bill_detail;
    }
}
