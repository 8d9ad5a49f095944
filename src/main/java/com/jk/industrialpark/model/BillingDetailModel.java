/*
 * Fetches one BillBean for the request bean and hands it to the callback. The listener passes a
 * result that is not null to onSuccess and the error message to onFailure. The request goes
 * through HttpApi.getBillingDetail with the access token read from SPUtil and a MySubscriber
 * carrying the stored context.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingDetailBean;
import com.jk.industrialpark.constract.BillingDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class BillingDetailModel  implements BillingDetailConstract.Model {
    private Context context;
    public BillingDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpBillingDetailBean httpBean, final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<BillBean> subscriberOnNextListener = new SubscriberOnNextListener<BillBean>() {
            @Override
            public void onNext(BillBean body) {
                // A null BillBean ends the request silently, and neither callback method is
                // called.
                if (body != null) {
                    baseModelCallBack.onSuccess(body);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                // The error code is dropped here.
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.getBillingDetail(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
