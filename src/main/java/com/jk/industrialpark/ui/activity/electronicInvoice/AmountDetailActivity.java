/*
 * Shows the invoice amount and its payment order lines for a list of electronic invoice items that
 * the caller passes in. startActivity puts the list into the intent, and initView reads it back.
 * loadingData then builds a request with one detail entry for each item's order id, plus the
 * stored park id, and hands it to the presenter while a loading dialog shows. The presenter
 * answers through getDataNext, which fills the amount text and the adapter, or through
 * getDataError, which shows the message; both close the dialog.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.ElectronicAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.AmountBean;
import com.jk.industrialpark.bean.ElectronicBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAmountBean;
import com.jk.industrialpark.constract.AmountConstract;
import com.jk.industrialpark.presenter.AmountPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmountDetailActivity extends BaseActivity<AmountConstract.View, AmountPresenter> implements AmountConstract.View {


    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public AmountPresenter initPresenter() {
        return new AmountPresenter(this);
    }

    private ElectronicAdapter adapter;
    /**
     * Items read from the launching intent in initView before loadingData iterates them, so the
     * extra must be present.
     */
    List<ElectronicBean> bean;

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    public static void startActivity(Activity activity, List<ElectronicBean> bean) {
        Intent intent = new Intent(activity, AmountDetailActivity.class);
        // The list's runtime type must be Serializable, such as ArrayList, or this cast throws
        // ClassCastException.
        intent.putExtra("beans", (Serializable) bean);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("发票详情");
        showBackwardViewIco(R.drawable.back_image);

        // The adapter starts with no data; rows arrive only when getDataNext calls setData.
        adapter = new ElectronicAdapter(this, R.layout.list_item_electronic, null, false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        bean = (List<ElectronicBean>) getIntent().getSerializableExtra("beans");
        recycler.setAdapter(adapter);
        // Runs after the adapter is attached and bean is read, because loadingData builds its
        // request from bean.
        loadingData();
    }

    private void loadingData() {

        HttpAmountBean h = new HttpAmountBean();
        h.setParkId(SPUtil.getParkId());

        List<HttpAmountBean.InvoiceDetailListBean> d = new ArrayList<>();

        // Each item contributes only its order id as the business id; for example, three items
        // give three detail entries.
        for (ElectronicBean b : bean) {
            HttpAmountBean.InvoiceDetailListBean db = new HttpAmountBean.InvoiceDetailListBean();
            db.setBusinessId(b.getOrderId());
            d.add(db);
        }

        h.setInvoiceDetailList(d);

        presenter.getData(h);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_amount_detail;
    }


    @Override
    public void getDataNext(AmountBean amountBean) {
        LoadingDialogUtil.cancelProgressDialog();
        // Concatenating with an empty string turns the amount into text, so setText receives a
        // CharSequence rather than an int that would be read as a resource id.
        amount.setText("" + amountBean.getInvoiceAmount());
        adapter.setData(amountBean.getPaymentOrderDetailList());
    }

    @Override
    public void getDataError(String message) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, message);
    }


}
