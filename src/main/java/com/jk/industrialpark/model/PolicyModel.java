/*
 * Fetches a list of policies for an HttpPolicyBean and passes it to a BaseModelCallBack. The
 * callback is wrapped in a listener and bound to a MySubscriber built with the stored Context.
 * That subscriber is sent, with the access token from SPUtil, to HttpApi.getPolicyList, and
 * results come back through onNext or onError.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.PolicyConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class PolicyModel implements PolicyConstract.Model {
    private Context context;
    public PolicyModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpPolicyBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<PolicyBean>> listListener = new SubscriberOnNextListener<List<PolicyBean>>() {
            @Override
            public void onNext(List<PolicyBean> beans) {
                // An empty list still counts as success; only a null list is swallowed without any
                // callback.
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // errorCode is dropped; only msg is passed on.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.getPolicyList(mySubscriber, SPUtil.getAccessToken(), bean);
    }
}
