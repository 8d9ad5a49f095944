/*
 * Fetches one content detail record for an HttpOtherFunctionBean request and reports it to a
 * BaseModelCallBack. getData wraps the callback in a listener and attaches it to a MySubscriber
 * built with the stored Context. It then calls HttpApi.contentInfoDetail with the access token
 * from SPUtil.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.OtherFunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOtherFunctionBean;
import com.jk.industrialpark.constract.OtherFunctionConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class OtherFunctionModel implements OtherFunctionConstract.Model {
    private Context context;
    public OtherFunctionModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpOtherFunctionBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<OtherFunctionBean> listListener = new SubscriberOnNextListener<OtherFunctionBean>() {
            @Override
            public void onNext(OtherFunctionBean beans) {
                // Every onNext value goes to onSuccess, including null, so callers must handle a
                // null OtherFunctionBean.
                baseModelCallBack.onSuccess(beans);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // errorCode is dropped; only msg reaches the caller.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.contentInfoDetail(mySubscriber,SPUtil.getAccessToken(), bean);
    }
}
