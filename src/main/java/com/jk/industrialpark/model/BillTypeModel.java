/*
 * Fetches the list of BillTypeBean entries and passes it to the callback. It needs no request
 * bean. Unlike the other models here, it sends no access token: HttpApi.housesCostTypeList
 * receives only the MySubscriber built from the listener and the stored context.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.BillTypeBean;
import com.jk.industrialpark.constract.BillTypeConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;

import java.util.List;

public class BillTypeModel implements BillTypeConstract.Model {

    private Context context;

    public BillTypeModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<List<BillTypeBean>> subscriberOnNextListener = new SubscriberOnNextListener<List<BillTypeBean>>() {
            @Override
            public void onNext(List<BillTypeBean> body) {
                // There is no null check, so whatever list arrives, null included, goes to
                // onSuccess.
                baseModelCallBack.onSuccess(body);
            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.housesCostTypeList(new MySubscriber<>(subscriberOnNextListener, context));
    }
}
