/*
 * Loads the house list matching a HttpHouseListBean and passes it to a BaseModelCallBack. getData
 * wraps its listener and the stored context in a MySubscriber and calls HttpApi.getHouseList with
 * the access token read on each call.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseListBean;
import com.jk.industrialpark.constract.HouseListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

/**
 * 租赁用房 Model
 */
public class HouseListModel implements HouseListConstract.Model {

    public HouseListModel(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void getData(HttpHouseListBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<HouseResourceBean>> listener = new SubscriberOnNextListener<List<HouseResourceBean>>() {
            @Override
            public void onNext(List<HouseResourceBean> list) {
                // Null lists are held back with no callback; empty lists still reach onSuccess.
                if (list != null){
                    baseModelCallBack.onSuccess(list);
                }

            }

            @Override
            public void onError(String code, String msg) {
                // The error code is dropped and only the message goes to the caller.
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getHouseList( new MySubscriber<>(listener,context),SPUtil.getAccessToken(),bean);
    }
}
