/*
 * Displays one invoice's details. startActivity passes the invoice id as an intent extra. initView
 * sets the title and the back icon, then setData builds the list adapter, reads the id back along
 * with the park id from SPUtil, and asks the presenter for the record while a progress dialog
 * shows. getDataNext fills in the email, title, tax code, amount, time and line-item list.
 * getDataError only closes the dialog and shows the message, leaving the fields as laid out.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.BillingHistoryDetailListAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.BillingHistoryDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingHistoryDetailBean;
import com.jk.industrialpark.constract.BillingHistoryDetailConstract;
import com.jk.industrialpark.presenter.BillingHistoryDetailPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.utils.recyclerUtils.FullyLinearLayoutManager;

public class BillingHistoryDetailActivity extends BaseActivity<BillingHistoryDetailConstract.View, BillingHistoryDetailPresenter> implements BillingHistoryDetailConstract.View {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.viewdatum)
    View viewdatum;

    @BindView(R.id.infohint)
    TextView infohint;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.emaiHint)
    TextView emaiHint;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.billTypeHint)
    TextView billTypeHint;
    @BindView(R.id.edit_bill)
    TextView editBill;
    @BindView(R.id.TFNHint)
    TextView TFNHint;
    @BindView(R.id.edit_TFN)
    TextView editTFN;
    @BindView(R.id.rl_TFN)
    RelativeLayout rlTFN;
    @BindView(R.id.amountHint)
    TextView amountHint;
    @BindView(R.id.edit_amount)
    TextView editAmount;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    @BindView(R.id.timeHint)
    TextView timeHint;
    @BindView(R.id.edit_time)
    TextView editTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.detail)
    View detail;
    @BindView(R.id.detailhint)
    TextView detailhint;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Created in setData with null data and filled later by getDataNext, so it must exist before
     * any response arrives.
     */
    private BillingHistoryDetailListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onBackward(View v) {
        super.onBackward(v);
        finish();
    }

    @Override
    public BillingHistoryDetailPresenter initPresenter() {
        return new BillingHistoryDetailPresenter(this);
    }
  /**
   * Static entry point used by the history list; the "invoiceId" key must match the one read in
   * setData.
   */
  public static  void startActivity(Activity activity ,String invoiceId){
        Intent   intent = new Intent(activity, BillingHistoryDetailActivity.class);
        intent.putExtra("invoiceId",invoiceId);
        activity.startActivity(intent);
    }
    @Override
    protected void initView() {
        setTitle("电子发票详情");
        showBackwardViewIco(R.drawable.back_image);
        setData();
    }

    private void setData() {
        // The adapter is attached before the request goes out, so getDataNext can hand it rows as
        // soon as they arrive.
        adapter = new BillingHistoryDetailListAdapter(this, R.layout.list_item_electronic, null, false);
        recycler.setLayoutManager(new FullyLinearLayoutManager(this));
        recycler.setAdapter(adapter);
        HttpBillingHistoryDetailBean httpBean=new HttpBillingHistoryDetailBean();
        // getStringExtra returns null when the activity is started without the helper above and no
        // "invoiceId" extra was set.
        httpBean.setInvoiceId(getIntent().getStringExtra("invoiceId"));
        httpBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpBean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_billing_history_detail;
    }

    @Override
    public void getDataNext(BillingHistoryDetailBean data) {
        LoadingDialogUtil.cancelProgressDialog();
        email.setText(data.getAcceptEmailAddress());
        editBill.setText(data.getInvoiceTitle());
        editTFN.setText(data.getTaxCode());
        // Appending an empty string turns the amount into text, so 12.5 becomes "12.5" and the
        // CharSequence overload of setText is used.
        amount.setText(data.getInvoiceAmount()+"");
        editTime.setText(data.getCreateTime());
        // Replaces the list's rows with the invoice's line items.
        adapter.setData(data.getInvoiceDetailList());
    }

    @Override
    public void getDataError(String error) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this,error);
    }
}
