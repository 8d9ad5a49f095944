/*
 * Loads one house record and submits a HttpHouseSubmitBean, each time turning the network reply
 * into a BaseModelCallBack call. Both methods follow the same path: an anonymous listener is
 * wrapped with the stored context in a MySubscriber. That subscriber goes to a HttpApi call along
 * with the token from SPUtil.getAccessToken(). The two methods share no state beyond the context,
 * so they can be called in any order.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseSubmitBean;
import com.jk.industrialpark.constract.HouseDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

/**
 * 租赁用房详情 Model
 */
public class HouseDetailModel implements HouseDetailConstract.Model {

    public HouseDetailModel(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void getData(HttpHouseDetailBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<HouseResourceBean> listener = new SubscriberOnNextListener<HouseResourceBean>() {
            @Override
            public void onNext(HouseResourceBean houseResourceBean) {
                // A null record gives neither onSuccess nor onFailure.
                if (houseResourceBean != null) {
                    baseModelCallBack.onSuccess(houseResourceBean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getHouseDetail( new MySubscriber<>(listener,context),SPUtil.getAccessToken(),bean);
    }

    @Override
    public void submit(HttpHouseSubmitBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<Object> listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // The submit reply is untyped; any non-null body is passed to onSuccess unchanged,
                // while a null body produces no callback.
                if (o != null) {
                    baseModelCallBack.onSuccess(o);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.submitHouse( new MySubscriber<>(listener,context),SPUtil.getAccessToken(),bean);
    }
}
