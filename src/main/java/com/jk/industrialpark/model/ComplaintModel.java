/*
 * Uploads an image by its path and posts an HttpComplaintBean. submitPhoto reports the server's
 * string reply, and submitData sends the bean through HttpApi.complaint. Both read the access
 * token from SPUtil at call time and wrap their listener in a MySubscriber with the stored
 * context. Both report errors to onFailure by message only.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.httpRequestBeans.HttpComplaintBean;
import com.jk.industrialpark.constract.ComplaintConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class ComplaintModel implements ComplaintConstract.Model {

    private Context context;

    public ComplaintModel(Context context) {
        this.context = context;
    }

    @Override
    public void submitPhoto(String imgPath, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<String> subscriberOnNextListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String body) {
                // A null string reply reaches neither onSuccess nor onFailure.
                if (body != null) {
                    baseModelCallBack.onSuccess(body);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.submitPhoto(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), imgPath);
    }

    @Override
    public void submitData(HttpComplaintBean httpBean, final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<Object> subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object body) {
                // Unlike submitPhoto, there is no null check here, so a null reply is still
                // reported as success.
                baseModelCallBack.onSuccess(body);
            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.complaint(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
