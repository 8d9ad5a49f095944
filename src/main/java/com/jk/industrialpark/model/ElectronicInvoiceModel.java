/*
 * Fetches a list of ElectronicBean records for the HttpElectronicBean and passes it to the
 * callback. The request goes through HttpApi.getpaymentOrderList, with the access token read from
 * SPUtil and a MySubscriber holding the listener and the stored context. A list that is not null
 * goes to onSuccess, and error messages go to onFailure without their code.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.ElectronicBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicBean;
import com.jk.industrialpark.constract.ElectronicInvoiceConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class ElectronicInvoiceModel  implements ElectronicInvoiceConstract.Model {
    private Context context;
    public ElectronicInvoiceModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpElectronicBean httpBean, final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<List<ElectronicBean>> subscriberOnNextListener = new SubscriberOnNextListener<List<ElectronicBean>>() {
            @Override
            public void onNext(List<ElectronicBean> electronicList) {
                // An empty list still counts as success, while a null list is dropped without any
                // callback.
                if (electronicList != null) {
                    baseModelCallBack.onSuccess(electronicList);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.getpaymentOrderList(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
