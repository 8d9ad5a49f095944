/*
 * Fetches one ShopBean for an HttpShopDetailBean and hands it to a BaseModelCallBack. getData
 * wraps the callback in a listener and attaches it to a MySubscriber built with the stored
 * Context. It then calls HttpApi.shopDetail with the access token read from SPUtil.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpShopDetailBean;
import com.jk.industrialpark.constract.ShopDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class ShopDetailModel implements ShopDetailConstract.Model {
    private Context context;
    public ShopDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpShopDetailBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<ShopBean> listListener = new SubscriberOnNextListener<ShopBean>() {
            @Override
            public void onNext(ShopBean beans) {
                // A null shop yields no callback, so the caller gets neither success nor failure.
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Failures carry only msg; errorCode is dropped.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.shopDetail(mySubscriber,SPUtil.getAccessToken(), bean);
    }
}
