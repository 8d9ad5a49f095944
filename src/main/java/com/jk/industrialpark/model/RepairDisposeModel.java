/*
 * Uploads a photo and submits an HttpDispose request through HttpApi.dispose, reporting each
 * result to a BaseModelCallBack. Each method wraps the callback in a listener, attaches it to a
 * MySubscriber built with the stored Context, and calls HttpApi with the access token read from
 * SPUtil on each call. The two calls do not touch each other's data, so any link between the
 * upload's result and the HttpDispose is built by the caller.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDispose;
import com.jk.industrialpark.constract.RepairDisposeConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class RepairDisposeModel implements RepairDisposeConstract.Model {
    private Context context;
    public RepairDisposeModel(Context context) {
        this.context = context;
    }


    @Override
    public void submitPhoto(String imgPath, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<String> listListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String beans) {
                // A null upload result ends without any callback.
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
        HttpApi.submitPhoto(mySubscriber, SPUtil.getAccessToken(), imgPath);
    }

    @Override
    public void submitData(HttpDispose dispose, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<Object> listListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object beans) {
                // Unlike OpinionModel.submitData, a null result here is dropped, so the caller
                // hears nothing.
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only msg is forwarded; errorCode is not passed on.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.dispose(mySubscriber, SPUtil.getAccessToken(), dispose);
    }
}
