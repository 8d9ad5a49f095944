/*
 * Loads one asset's details and submits changes to it. Both calls go through HttpApi with the
 * access token from SPUtil and a MySubscriber that holds the stored context. getData and
 * submitData are independent of each other. Each builds its own listener that passes a body that
 * is not null to onSuccess and the error message to onFailure. A caller can therefore tell which
 * request finished only from the callback it supplied.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAsstsSubmitBean;
import com.jk.industrialpark.constract.AssetsDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class AssetsDetailModel implements AssetsDetailConstract.Model {

    private Context context;

    public AssetsDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpAssetsDetailBean httpBean, final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<AssetsBean> subscriberOnNextListener = new SubscriberOnNextListener<AssetsBean>() {
            @Override
            public void onNext(AssetsBean body) {
                // A null AssetsBean triggers no callback at all.
                if (body != null) {
                    baseModelCallBack.onSuccess(body);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.getAssetsDetail(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }

    @Override
    public void submitData(HttpAsstsSubmitBean httpBean, final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<Object> subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object body) {
                // Any reply that is not null counts as success; its content is not checked.
                if (body != null) {
                    baseModelCallBack.onSuccess(body);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                // errorCode is discarded; only the message is reported.
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.submitAssetsDetail(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
