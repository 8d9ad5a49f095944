/*
 * Handles sign-in: login by verification code or by password, sending a code, and loading
 * login-screen background data, each reported through a BaseModelCallBack. Each method wraps an
 * anonymous listener with the stored context in a MySubscriber and passes it to a HttpApi call.
 * None of these requests carries an access token, and the class does not use SPUtil, so none of
 * them depends on a token being stored. sendCode and loginCode take the same request type,
 * HttpLoginCodeBean.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.LoginBgsBean;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginCodeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginPasswordBean;
import com.jk.industrialpark.constract.LoginConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;

public class LoginModel implements LoginConstract.Model {

    public LoginModel(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void loginCode(HttpLoginCodeBean bean, BaseModelCallBack baseModelCallBack) {
        // A successful code login yields a UserInfoBean; this model passes it on without storing
        // anything from it.
        SubscriberOnNextListener<UserInfoBean> listener = new SubscriberOnNextListener<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    baseModelCallBack.onSuccess(userInfoBean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.LoginCode(new MySubscriber<>(listener, context), bean);
    }

    @Override
    public void loginPassword(HttpLoginPasswordBean bean, BaseModelCallBack baseModelCallBack) {
        // Password login reads its reply as the same UserInfoBean type as code login.
        SubscriberOnNextListener<UserInfoBean> listener = new SubscriberOnNextListener<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    baseModelCallBack.onSuccess(userInfoBean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.LoginPassword(new MySubscriber<>(listener, context), bean);
    }

    @Override
    public void sendCode(HttpLoginCodeBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<Object> listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object obj) {
                // Sending a code returns an untyped body; any non-null value is treated as
                // success.
                if (obj != null) {
                    baseModelCallBack.onSuccess(obj);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.sendCode(new MySubscriber<>(listener, context), bean);
    }

    @Override
    public void getData(BaseModelCallBack baseModelCallBack) {
        // No request bean is sent; the reply is read as a LoginBgsBean.
        SubscriberOnNextListener<LoginBgsBean> listener = new SubscriberOnNextListener<LoginBgsBean>() {
            @Override
            public void onNext(LoginBgsBean loginBgsBean) {
                if (loginBgsBean != null) {
                    baseModelCallBack.onSuccess(loginBgsBean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // As in the other methods, the error code is discarded and only msg reaches
                // onFailure.
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.loginBg(new MySubscriber<>(listener, context));
    }
}
