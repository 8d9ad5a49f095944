/*
 * Submits an HttpEditPWDBean through HttpApi.editPWD, using the current access token from SPUtil
 * and a MySubscriber that wraps the listener and the stored context. The listener reports a reply
 * that is not null to onSuccess and a failure message to onFailure.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEditPWDBean;
import com.jk.industrialpark.constract.EditPWDConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class EditPWDModel  implements EditPWDConstract.Model {

    private Context context;
    public EditPWDModel(Context context) {
        this.context = context;
    }

    @Override
    public void submitData(HttpEditPWDBean httpBean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<Object> subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object body) {
                // A null reply produces no callback at all.
                if (body != null) {
                    baseModelCallBack.onSuccess(body);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                // Only the message is passed on; errorCode is dropped.
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.editPWD(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
