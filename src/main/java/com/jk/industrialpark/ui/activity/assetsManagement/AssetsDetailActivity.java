/*
 * Shows one asset's details and lets the user report it or clock in on it. `initView` sends a
 * detail request (asset id from the intent plus the stored park id) through the presenter and
 * shows loading; the presenter answers through `getDataNext` or `getDataError`. The loaded bean is
 * kept for the two buttons: one posts it as a sticky EventBus event and opens the repair screen,
 * and the other submits a check-in, whose success dialog closes this screen when dismissed. A
 * `finish` event from elsewhere also closes it. EventBus registration in `initView` is paired with
 * unregistering in `onDestroy`.
 */
package com.jk.industrialpark.ui.activity.assetsManagement;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.EventBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAsstsSubmitBean;
import com.jk.industrialpark.constract.AssetsDetailConstract;
import com.jk.industrialpark.presenter.AssetsDetailPresenter;
import com.jk.industrialpark.utils.DialogUtil;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssetsDetailActivity extends BaseActivity<AssetsDetailConstract.View, AssetsDetailPresenter>implements AssetsDetailConstract.View {
    @BindView(R.id.locationHint)
    TextView locationHint;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.viewlocation)
    View viewlocation;
    @BindView(R.id.nameHint)
    TextView nameHint;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.viewname)
    View viewname;
    @BindView(R.id.modelHint)
    TextView modelHint;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.viewmodel)
    View viewmodel;
    @BindView(R.id.nodeHint)
    TextView nodeHint;
    @BindView(R.id.node)
    TextView node;
    @BindView(R.id.viewnode)
    View viewnode;
    @BindView(R.id.manufacturerHint)
    TextView manufacturerHint;
    @BindView(R.id.manufacturer)
    TextView manufacturer;
    @BindView(R.id.viewmanufacturer)
    View viewmanufacturer;
    @BindView(R.id.maintenanceHint)
    TextView maintenanceHint;
    @BindView(R.id.maintenance)
    TextView maintenance;
    @BindView(R.id.viewmaintenance)
    View viewmaintenance;
    @BindView(R.id.installHint)
    TextView installHint;
    @BindView(R.id.install)
    TextView install;
    @BindView(R.id.viewinstall)
    View viewinstall;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.purchase)
    TextView purchase;
    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    @BindView(R.id.patrolHint)
    TextView patrolHint;
    @BindView(R.id.viewpatrol)
    View viewpatrol;
    @BindView(R.id.patrol)
    TextView patrol;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    /**
     * Stays null until `getDataNext` receives a non-null bean; both click handlers check it before
     * use.
     */
    private AssetsBean assetsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle("资产信息");
        showBackwardViewIco(R.drawable.back_image);
        HttpAssetsDetailBean httpAssetsDetailBean = new HttpAssetsDetailBean();
        // Reads the extra set by `startAcivity`; if the screen is started any other way, this is
        // null.
        httpAssetsDetailBean.setAssetId(getIntent().getStringExtra("AssetsId"));
        httpAssetsDetailBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpAssetsDetailBean);
        MyLog.i(getIntent().getStringExtra("AssetsId")+ "AssetsId");
        // Both the layout's loading state and a modal dialog are shown; each presenter callback
        // cancels the dialog.
        loadLayout.setStatus(LoadingLayout.LOADING);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        // Without this registration, `back` would never receive `finish` events.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, including a bean posted by the contact
        // button for the repair screen.
        EventBus.getDefault().removeAllStickyEvents();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(EventBean eventBean) {
        if (eventBean != null) {
            if ("finish".equals(eventBean.getType())) {
                finish();
            }
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_assets_detail;
    }

    @Override
    public AssetsDetailPresenter initPresenter() {
        return new AssetsDetailPresenter(this);
    }

    public static void startAcivity(Activity activity, String assetId) {
        Intent intent = new Intent(activity, AssetsDetailActivity.class);
        intent.putExtra("AssetsId", assetId);
        activity.startActivity(intent);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        this.finish();
    }


    @Override
    public void getDataNext(AssetsBean assetsBean) {
        LoadingDialogUtil.cancelProgressDialog();
        if (assetsBean != null) {
            loadLayout.setStatus(LoadingLayout.SUCCESS);
            this.assetsBean = assetsBean;
            name.setText(assetsBean.getAssetName());
            model.setText(assetsBean.getAssetModel());
            node.setText(assetsBean.getAssetCode());
            location.setText(assetsBean.getAddress());
            maintenance.setText(assetsBean.getMaintainEnterpriseName());
            manufacturer.setText(assetsBean.getProduceEnterpriseName());
            // Comma-separated remarks are shown one per line, so "a,b" becomes "a" and "b" on two
            // lines; a null or empty remark shows blank.
            if (!TextUtils.isEmpty(assetsBean.getRemark())) {
                patrol.setText((assetsBean.getRemark().replace(",", "\n")));
            } else {
                patrol.setText("");
            }
            install.setText(assetsBean.getInstallEnterpriseName());
            // A state of exactly 2 hides the operation row; any other value shows it.
            llOperation.setVisibility(assetsBean.getState()==2?View.GONE:View.VISIBLE);

        } else {
            // A null result from the presenter shows the empty state instead of details.
            loadLayout.setStatus(LoadingLayout.EMPTY);
        }
    }

    @Override
    public void getDataError(String errorMags) {
        ToastUtil.toast(this, errorMags);
        loadLayout.setStatus(LoadingLayout.EMPTY);
        LoadingDialogUtil.cancelProgressDialog();
    }

    @Override
    public void submitDataNext() {
        LoadingDialogUtil.cancelProgressDialog();
        // On success a custom dialog is shown, and the screen finishes only when that dialog is
        // dismissed.
        DialogUtil.customView(AssetsDetailActivity.this, R.layout.layout_clock_in);
        DialogUtil.setDissmissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AssetsDetailActivity.this.finish();
            }
        });
    }

    @Override
    public void submitDataError(String errorMags) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, errorMags);
    }


    @OnClick({R.id.contact,R.id.purchase})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.contact:
                if (assetsBean != null) {
                    // Posted sticky so the repair screen can still receive the bean if it
                    // subscribes after this post; the id is passed as a string, for example 42
                    // becomes "42".
                    EventBus.getDefault().postSticky(assetsBean);
                    AssetsRepairsActivity.startAcivity(this, assetsBean.getAssetId() + "");
                }
                break;
            case R.id.purchase:
                HttpAsstsSubmitBean httpAsstsSubmitBean = new HttpAsstsSubmitBean();
                if (assetsBean != null) {
                    httpAsstsSubmitBean.setAssetId(assetsBean.getAssetId() + "");
                    // Along with the asset id, the request carries a constant inspector id,
                    // inspector name and state.
                    httpAsstsSubmitBean.setInspectionUserId(1);
                    httpAsstsSubmitBean.setInspectionUserName("测试");
                    httpAsstsSubmitBean.setState("1");
                    presenter.submitData(httpAsstsSubmitBean);
                    LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
                }else {
                    // Before the details arrive, a toast is shown and no request is sent.
                    ToastUtil.toast(this,"打卡失败，暂未获取到资产信息");
                }

                break;
        }

    }
}
