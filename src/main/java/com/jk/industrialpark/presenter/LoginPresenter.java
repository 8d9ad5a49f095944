/*
 * Handles the login screen through LoginModel with four independent requests: login by code, login
 * by password, sending a code, and loading LoginBgsBean data. Each request reports to its own pair
 * of view methods, so a failed code login and a failed password login reach different handlers.
 * sendCode and loginCode take the same HttpLoginCodeBean type, but nothing here makes one wait for
 * the other, so the order of calls is left to the view.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.LoginBgsBean;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginCodeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginPasswordBean;
import com.jk.industrialpark.constract.LoginConstract;
import com.jk.industrialpark.model.LoginModel;

public class LoginPresenter extends BasePresenter<LoginConstract.View> implements LoginConstract.Presenter {
    private LoginModel model;

    public LoginPresenter(Context mContext) {
        model = new LoginModel(mContext);
    }

    @Override
    public void loginCode(HttpLoginCodeBean httpLoginCodeBean) {
        // A successful code login hands the UserInfoBean to loginCodeNext; the presenter stores
        // nothing of it.
        model.loginCode(httpLoginCodeBean, new BaseModelCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (getView() == null) return;
                getView().loginCodeNext(userInfoBean);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().loginCodeError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loginPassword(HttpLoginPasswordBean httpLoginPasswordBean) {
        // Mirrors loginCode but reports through loginPasswordNext and loginPasswordError, keeping
        // the two login paths separate in the view.
        model.loginPassword(httpLoginPasswordBean, new BaseModelCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (getView() == null) return;
                getView().loginPasswordNext(userInfoBean);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().loginPasswordError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void sendCode(HttpLoginCodeBean httpLoginCodeBean) {
        // Uses the raw callback type, so the success value arrives as Object; it is ignored and
        // the view only gets a sendCodeNext signal.
        model.sendCode(httpLoginCodeBean, new BaseModelCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getView().sendCodeNext();
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().sendCodeError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getData() {
        // Needs no request bean; the LoginBgsBean from the model goes straight to getDataNext.
        model.getData(new BaseModelCallBack<LoginBgsBean>() {
            @Override
            public void onSuccess(LoginBgsBean loginBgsBean) {
                if (getView() == null) return;
                getView().getDataNext(loginBgsBean);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getDataError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
