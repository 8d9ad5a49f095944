/*
 * Fetches a single policy record for an HttpPolicyDetailBean and passes it to a BaseModelCallBack.
 * The callback is wrapped in a listener and attached to a MySubscriber made with the stored
 * Context. That subscriber is sent, with the access token from SPUtil, to HttpApi.getPolicyDetail,
 * and the result arrives asynchronously.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.constract.PolicyDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class PolicyDetailModel implements PolicyDetailConstract.Model {
    private Context context;
    public PolicyDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpPolicyDetailBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<PolicyBean> listListener = new SubscriberOnNextListener<PolicyBean>() {
            @Override
            public void onNext(PolicyBean beans) {
                // If the response maps to null, the caller gets no callback at all.
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Failures carry only msg; errorCode is discarded.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.getPolicyDetail(mySubscriber, SPUtil.getAccessToken(), bean);
    }
}
