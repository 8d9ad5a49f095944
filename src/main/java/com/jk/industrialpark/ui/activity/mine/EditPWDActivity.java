/*
 * Lets the signed-in user replace their password. A tap on save runs check, which tests the two
 * entry fields in order and stops at the first failure with a toast. When all tests pass, the
 * trimmed password and the stored user id go to the presenter, and a progress dialog shows until
 * the presenter answers through submitDataNext or submitDataError. Success removes the saved user
 * info and closes the screen. Before normal creation, onCreate hands a join point for itself to
 * ScreenAspect.
 */
package com.jk.industrialpark.ui.activity.mine;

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
import com.jk.industrialpark.bean.httpRequestBeans.HttpEditPWDBean;
import com.jk.industrialpark.constract.EditPWDConstract;
import com.jk.industrialpark.presenter.EditPWDPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditPWDActivity extends BaseActivity<EditPWDConstract.View, EditPWDPresenter> implements EditPWDConstract.View {

    private static JoinPoint.StaticPart onCreateJoinPoint;

    @BindView(R.id.pwd_hint)
    TextView pwdHint;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.pwdagin_hint)
    TextView pwdaginHint;
    @BindView(R.id.edit_pwdagin)
    EditText editPwdagin;
    @BindView(R.id.save)
    TextView save;

    static {
        // Built once per class: a static description of the onCreate execution, which each
        // onCreate call pairs with the current instance and Bundle.
        Factory factory = new Factory("EditPWDActivity.java", EditPWDActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.mine.EditPWDActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 37);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // screen adaptation advice runs before the regular creation
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // Any Throwable from the advice or from super.onCreate is rethrown as it is, without
            // wrapping, through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public EditPWDPresenter initPresenter() {
        return new EditPWDPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("修改密码");
        showBackwardViewIco(R.drawable.back_image);
    }


    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
            if (check()) {
                HttpEditPWDBean httpEditPWDBean = new HttpEditPWDBean();
                httpEditPWDBean.setPassword(editPwd.getText().toString().trim());
                // Concatenating with an empty string turns the user id into the String that the
                // request bean takes.
                httpEditPWDBean.setUserId(SPUtil.getUserInfo().getUserId()+"");
                presenter.submitData(httpEditPWDBean);
                // The dialog is shown after the request is handed off, and both presenter
                // callbacks cancel it.
                LoadingDialogUtil.showLoadingProgressDialog(this, R.string.loading);
            }

    }

    /**
     * Values are trimmed before every test, so spaces at either end never count: "  12345 "
     * becomes "12345", which has length 5 and fails the minimum of 6.
     */
    public boolean check() {
        if (TextUtils.isEmpty(editPwd.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.editHint) + getResources().getString(R.string.PWDNew));
            return false;
        }
        if (editPwd.getText().toString().trim().length()<6){
            ToastUtil.toast(this,"密码长度小于6");
            return false;
        }
        if (TextUtils.isEmpty(editPwdagin.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.PWDNewAgain));
            return false;
        }

        // The two entries are compared after trimming, so "123456 " and "123456" count as the
        // same.
        if (!editPwdagin.getText().toString().trim().equals(editPwd.getText().toString().trim())){
            ToastUtil.toast(this, "两次密码输入不一致");
            return false;
        }
        return true;
    }

    @Override
    public void submitDataNext() {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, "密码修改成功，请重新登录");
        // Dropping the saved user info makes the user log in again, as the toast says. The current
        // park and the guide flag stay.
        SPUtil.remove("userinfo");
        finish();
    }

    @Override
    public void submitDataError(String errorMessage) {
        // On failure the dialog is closed too, and the screen stays open so the user can try
        // again.
        ToastUtil.toast(this, errorMessage);
        LoadingDialogUtil.cancelProgressDialog();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
