/*
 * Requests the AssetsBean list that matches the HttpAssetsBean and delivers it to the callback. A
 * list that is not null, including an empty one, goes to onSuccess. An error goes to onFailure
 * with its message only, and the error code is dropped. The request runs through
 * HttpApi.getAssetsList with the current access token and a MySubscriber tied to the stored
 * context.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;
import com.jk.industrialpark.constract.AssetsListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class AssetsListModel implements AssetsListConstract.Model {

    private Context context;

    public AssetsListModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpAssetsBean httpBean, final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<List<AssetsBean>> subscriberOnNextListener = new SubscriberOnNextListener<List<AssetsBean>>() {
            @Override
            public void onNext(List<AssetsBean> assetsList) {
                // An empty list still counts as success. Only null is suppressed, and it produces
                // no callback.
                if (assetsList != null) {
                    baseModelCallBack.onSuccess(assetsList);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.getAssetsList(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
