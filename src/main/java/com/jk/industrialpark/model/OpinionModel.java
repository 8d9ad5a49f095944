/*
 * Uploads a photo and posts an HttpOpinionBean, reporting each response to a BaseModelCallBack.
 * Both methods wrap the callback in a listener, attach it to a MySubscriber built with the stored
 * Context, and call HttpApi with the access token read from SPUtil. Unlike the upload, submitData
 * forwards every onNext value, null included, so its caller must accept a null success result.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOpinionBean;
import com.jk.industrialpark.constract.OpinionConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class OpinionModel implements OpinionConstract.Model {
    private Context context;
    public OpinionModel(Context context) {
        this.context = context;
    }


    @Override
    public void submitPhoto(String imgPath, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<String> listListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String beans) {
                // A null upload result produces no callback to the caller.
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        // imgPath is passed unchanged to HttpApi.submitPhoto, the same call MineModel and
        // RepairDisposeModel use.
        HttpApi.submitPhoto(mySubscriber, SPUtil.getAccessToken(), imgPath);
    }

    @Override
    public void submitData(HttpOpinionBean httpOpinionBean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<Object> listListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object beans) {
                baseModelCallBack.onSuccess(beans);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only msg is forwarded; errorCode is not passed on.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.putOpinion(mySubscriber, SPUtil.getAccessToken(), httpOpinionBean);
    }
}
