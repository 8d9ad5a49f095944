/*
 * Lists BillingHistoryBean entries for the request, which is an HttpElectronicHistoryBean. A list
 * that is not null goes to onSuccess, and error messages go to onFailure.
 * HttpApi.getBillingHistoryList issues the request with the access token from SPUtil and a
 * MySubscriber bound to the stored context.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.BillingHistoryBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicHistoryBean;
import com.jk.industrialpark.constract.BillingHistoryConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class BillingHistoryModel implements BillingHistoryConstract.Model {

    private Context context;
    public BillingHistoryModel(Context context) {
        this.context = context;
    }
    @Override
    public void getData(HttpElectronicHistoryBean httpBean, final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<List<BillingHistoryBean>> subscriberOnNextListener = new SubscriberOnNextListener<List<BillingHistoryBean>>() {
            @Override
            public void onNext(List<BillingHistoryBean> billList) {
                // An empty list still reaches onSuccess, while a null list produces no callback.
                if (billList != null) {
                    baseModelCallBack.onSuccess(billList);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                // errorCode is not passed on.
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.getBillingHistoryList(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
