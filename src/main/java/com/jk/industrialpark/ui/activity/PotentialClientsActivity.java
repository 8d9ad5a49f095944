/*
 * Form screen that collects a company name, a phone number and an optional note, then sends them
 * through HouseDetailPresenter.submit. Tapping submit checks that the name and the phone are
 * non-blank after trimming, shows a loading dialog, builds an HttpHouseSubmitBean and hands it to
 * the presenter. The View callbacks submitNext and submitError both close the dialog; success also
 * closes the screen, as does the back control. onCreate wraps the base call in the same
 * ScreenAspect advice as MainActivity.
 */
package com.jk.industrialpark.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseSubmitBean;
import com.jk.industrialpark.constract.HouseDetailConstract;
import com.jk.industrialpark.presenter.HouseDetailPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PotentialClientsActivity extends BaseActivity<HouseDetailConstract.View, HouseDetailPresenter> implements HouseDetailConstract.View {

    /**
     * Built once by the static block and shared by all instances.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;

    @BindView(R.id.companyNameHint)
    TextView companyNameHint;
    @BindView(R.id.companyName)
    EditText companyName;
    @BindView(R.id.phoneHint)
    TextView phoneHint;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.submit)
    TextView submit;

    static {
        initJoinPoints();
    }

    // AspectJ join point for onCreate, advised by ScreenAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("PotentialClientsActivity.java", PotentialClientsActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.PotentialClientsActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 39);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The advice runs with this instance and the bundle before the base onCreate.
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // Rethrows checked and unchecked throwables unchanged, since onCreate cannot declare
            // them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public HouseDetailPresenter initPresenter() {
        // The presenter is given this activity as its view, so results come back through the
        // contract callbacks below.
        return new HouseDetailPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_potential_clients;
    }

    @Override
    protected void initView() {
        setTitle("意向客户");
        showBackwardViewIco(R.drawable.back_image);
    }


    @Override
    protected void onBackward(View backwardView) {
        // Base handling runs first, then the screen closes.
        super.onBackward(backwardView);
        finish();
    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Example: a name of "  " trims to "", so the hint toasts and no request is sent. The name
        // is checked before the phone, so at most one hint shows per tap.
        if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.companyHint));
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.phoneHint));
            return;
        }
        // Shown before the request, so every outcome has to cancel it; both submitNext and
        // submitError do.
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        HttpHouseSubmitBean submitBean = new HttpHouseSubmitBean();
        submitBean.setContactNumber(phone.getText().toString().trim());
        submitBean.setCustomerName(companyName.getText().toString().trim());
        // The note is optional and is sent trimmed, possibly as an empty string.
        submitBean.setRemark(note.getText().toString().trim());
        presenter.submit(submitBean);
    }

    /**
     * The house-detail callbacks from the shared contract have no use on this screen and are left
     * empty.
     */
    @Override
    public void getDataNext(HouseResourceBean bean) {

    }

    @Override
    public void getDataError(String errorMsg) {

    }

    @Override
    public void submitNext() {
        // The dialog is cancelled before finish, so it does not outlive the screen.
        ToastUtil.toast(this, "提交成功");
        LoadingDialogUtil.cancelProgressDialog();
        finish();
    }

    @Override
    public void submitError(String errorMsg) {
        LoadingDialogUtil.cancelProgressDialog();
        // The error text from the presenter is shown as is, and the form stays open for another
        // try.
        ToastUtil.toast(this, errorMsg);

    }

    /**
     * The erased cast rethrows the original throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
