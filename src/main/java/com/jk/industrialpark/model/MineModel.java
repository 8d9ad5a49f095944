/*
 * Uploads a photo through HttpApi.submitPhoto and sends an HttpMineAvatarBean through
 * HttpApi.updateAvatar, reporting each result to a BaseModelCallBack. Both methods take the same
 * path: wrap the callback in a listener, attach it to a MySubscriber made with the stored Context,
 * and call HttpApi with the access token fetched from SPUtil at call time. The two calls are
 * independent here, and any order between upload and submit is left to the caller.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMineAvatarBean;
import com.jk.industrialpark.constract.MineConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class MineModel implements MineConstract.Model {
    private Context context;
    public MineModel(Context context) {
        this.context = context;
    }


    /**
     * imgPath is the photo as a String, passed unchanged to HttpApi.submitPhoto.
     */
    @Override
    public void submitPhoto(String imgPath, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<String> listListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String beans) {
                // The String returned by the upload is passed on as-is; a null result ends with no
                // callback.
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
    public void submitData(HttpMineAvatarBean httpMineAvatarBean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<Object> listListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object beans) {
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Failures forward only msg, dropping errorCode.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.updateAvatar(mySubscriber, SPUtil.getAccessToken(), httpMineAvatarBean);
    }
}
