/*
 * Loads one BillingHistoryDetailBean described by the HttpBillingHistoryDetailBean. The listener
 * calls onSuccess only for a body that is not null, and calls onFailure with the error message on
 * error. The request is made through HttpApi.getBillingHistoryDetail, with the stored context
 * inside a MySubscriber and the access token from SPUtil.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.BillingHistoryDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingHistoryDetailBean;
import com.jk.industrialpark.constract.BillingHistoryDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class BillingHistoryDetailModel  implements BillingHistoryDetailConstract.Model {
    private Context context;
    public BillingHistoryDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpBillingHistoryDetailBean httpBean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<BillingHistoryDetailBean> subscriberOnNextListener = new SubscriberOnNextListener<BillingHistoryDetailBean>() {
            @Override
            public void onNext(BillingHistoryDetailBean body) {
                // A null reply is dropped without notifying the caller.
                if (body != null) {
                    baseModelCallBack.onSuccess(body);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                // Only the message is forwarded; errorCode is ignored.
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.getBillingHistoryDetail(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
