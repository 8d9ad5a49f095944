/*
 * Fetches an AmountBean for the request bean and hands it to the callback. The listener forwards
 * the body to onSuccess and the error message to onFailure. The request goes through
 * HttpApi.getAmount with a MySubscriber built on the stored context and the access token read from
 * SPUtil.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.AmountBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAmountBean;
import com.jk.industrialpark.constract.AmountConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class AmountModel implements AmountConstract.Model {

    private Context context;

    public AmountModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpAmountBean httpBean, final BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<AmountBean> subscriberOnNextListener = new SubscriberOnNextListener<AmountBean>() {
            @Override
            public void onNext(AmountBean body) {
                // Unlike most models here, there is no null check, so a null body is passed to
                // onSuccess as it is.
                baseModelCallBack.onSuccess(body);

            }

            @Override
            public void onError(String errorCode, String error) {
                baseModelCallBack.onFailure(error);
            }
        };
        HttpApi.getAmount(new MySubscriber<>(subscriberOnNextListener, context),
                SPUtil.getAccessToken(), httpBean);
    }
}
