/*
 * Retrieves the BillBean list that matches the HttpBillBean and reports it to the caller. The
 * listener passes a list that is not null to onSuccess and the error message to onFailure,
 * dropping the error code. HttpApi.getBillList carries out the request with the current access
 * token and a MySubscriber built on the stored context.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillBean;
import com.jk.industrialpark.constract.BillingListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class BillingListModel implements BillingListConstract.Model {

    private Context context;
    public BillingListModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpBillBean httpBean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<BillBean>> subscriberOnNextListener = new SubscriberOnNextListener<List<BillBean>>() {
            @Override
            public void onNext(List<BillBean> billList) {
                // Null means no callback at all, while an empty list is still delivered as
                // success.
                if (billList != null) {
                    baseModelCallBack.onSuccess(billList);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.getBillList(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);

    }
}
