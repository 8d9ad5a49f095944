/*
 * Shows one meter-reading record for the current park and, when opened in entry mode, lets the
 * user fill in a use number for each reading line and submit them. startActivity puts the record
 * id and the isadd flag into the Intent, and initView reads both, requests the record through the
 * presenter and shows a loading dialog. The presenter answers through getDataNext or getDataError;
 * the first fills the header texts and hands the detail list to the adapter. The submit handler
 * validates and copies the adapter's items into a request for submitData, and submitDataNext
 * closes the screen. Every callback dismisses the loading dialog first.
 */
package com.jk.industrialpark.ui.activity.energyConsumptionManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MeterReadingAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.MeterReadingDetailsListBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMeterReadingBean;
import com.jk.industrialpark.constract.EnergyConsumptionDetailConstract;
import com.jk.industrialpark.presenter.EnergyConsumptionDetailPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MeterReadingActivity extends BaseActivity<EnergyConsumptionDetailConstract.View, EnergyConsumptionDetailPresenter> implements EnergyConsumptionDetailConstract.View {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Holds the reading rows; its items list is both what the screen shows and the only source of
     * the values sent on submit.
     */
    MeterReadingAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Replaced in initView by the "id" extra, which is null if the caller gave none; the same
     * value is sent on load and on submit, so both requests target one record.
     */
    private String meterReadingId = "";

    // ScreenAspect is woven around this method at build time
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public EnergyConsumptionDetailPresenter initPresenter() {
        return new EnergyConsumptionDetailPresenter(this);
    }

    /**
     * The keys "id" and "isadd" must match the ones initView reads; isadd true shows the submit
     * button and is passed on to the adapter.
     */
    public static void startActivity(Activity activity, String id,boolean isadd) {
        Intent intent = new Intent(activity, MeterReadingActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isadd", isadd);
        activity.startActivity(intent);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    /**
     * Defaults to true when the extra is missing, so a bare Intent opens the screen in entry mode.
     */
    boolean isadd;

    @Override
    protected void initView() {
        setTitle("抄表");
        showBackwardViewIco(R.drawable.back_image);
        // Uses the same true default as isadd, so button visibility and adapter mode always agree.
        submit.setVisibility(getIntent().getBooleanExtra("isadd", true) ? View.VISIBLE : View.GONE);
        isadd = getIntent().getBooleanExtra("isadd", true);
        HttpEnergyConsumptionDetailBean energyConsumptionDetailBean = new HttpEnergyConsumptionDetailBean();
        meterReadingId = getIntent().getStringExtra("id");
        energyConsumptionDetailBean.setMeterReadingId(meterReadingId);
        energyConsumptionDetailBean.setParkId(SPUtil.getParkId());
        // The request carries the record id from the Intent and the park id from SPUtil.
        presenter.getData(energyConsumptionDetailBean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only when getDataNext calls setData.
        adapter = new MeterReadingAdapter(this, R.layout.list_item_meter, isadd);
        recycler.setAdapter(adapter);

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Validation runs as a separate pass so nothing is sent while any row is blank: the first
        // item whose use number is null or "" stops the submit with a toast naming its type. With
        // three rows and the second one blank, only the second row's type is named and no request
        // is made.
        for (MeterReadingDetailsListBean meterReadingDetailsListBean : adapter.items) {
            MyLog.i(meterReadingDetailsListBean.getUseNumber() + "输入");
            if (TextUtils.isEmpty(meterReadingDetailsListBean.getUseNumber())) {
                ToastUtil.toast(this, getResources().getString(R.string.editHint) + meterReadingDetailsListBean.getTypeName());
                return;
            }
        }
        HttpMeterReadingBean httpMeterReadingBean = new HttpMeterReadingBean();
        httpMeterReadingBean.setMeterReadingId(meterReadingId);
        httpMeterReadingBean.setParkId(SPUtil.getParkId());
        List<HttpMeterReadingBean.MeterReadingDetailListBean> list = new ArrayList<>();
        // Copies just the detail id, type code and use number of each item, keeping adapter order.
        for (MeterReadingDetailsListBean meterReadingDetailsListBean : adapter.items) {
            HttpMeterReadingBean.MeterReadingDetailListBean requestDetail = new HttpMeterReadingBean.MeterReadingDetailListBean();
            requestDetail.setMeterReadingDetailId(meterReadingDetailsListBean.getMeterReadingDetailId());
            requestDetail.setTypeCode(meterReadingDetailsListBean.getTypeCode());
            requestDetail.setUseNumber(meterReadingDetailsListBean.getUseNumber());
            list.add(requestDetail);
        }
        httpMeterReadingBean.setMeterReadingDetailList(list);
        presenter.submitData(httpMeterReadingBean);
        // Dismissed again by submitDataNext or submitDataError.
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @Override
    public void getDataNext(EnergyConsumptionBean energyConsumptionBean) {
        LoadingDialogUtil.cancelProgressDialog();
        name.setText(energyConsumptionBean.getCompanyName());
        location.setText(energyConsumptionBean.getHousesName());
        // Replaces the adapter's rows with the record's detail list.
        adapter.setData(energyConsumptionBean.getMeterReadingDetailList());

    }

    @Override
    public void getDataError(String error) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    public void submitDataNext() {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, "提交成功");
        // Closing only after success means a failed submit leaves the screen open with the entered
        // values for another try.
        finish();
    }

    @Override
    public void submitDataError(String error) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    protected int getContentViewId() {
        // The layout must contain the ids name, location, submit and recycler, because the binding
        // looks each one up as required.
        return R.layout.activity_meter_reading;
    }
}
