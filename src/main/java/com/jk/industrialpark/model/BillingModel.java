/*
 * Sends an HttpBillingBean and reports the server's reply. Although the method is named getData,
 * it calls HttpApi.submitBilling, passing the access token from SPUtil and a MySubscriber bound to
 * the stored context.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingBean;
import com.jk.industrialpark.constract.BillingConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class BillingModel implements BillingConstract.Model {
    private Context context;
    public BillingModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpBillingBean httpBean, final BaseModelCallBack baseModelCallBack) {

        // Declared without a type argument, so onNext receives the reply as a plain Object.
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object body) {
                // Passed on without a null check, so a null reply still counts as success.
                baseModelCallBack.onSuccess(body);
            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.submitBilling(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
