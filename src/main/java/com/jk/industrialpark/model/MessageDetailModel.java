/*
 * Fetches one message for the parameters in a HttpMessageDetailBean and passes it to a
 * BaseModelCallBack. getData wraps its listener and the constructor's context in a MySubscriber
 * and calls HttpApi.getMessageDetail with the current access token.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMessageDetailBean;
import com.jk.industrialpark.constract.MessageDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

/**
 * 消息详情
 */
public class MessageDetailModel implements MessageDetailConstract.Model {


    public MessageDetailModel(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void getData(HttpMessageDetailBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<MessageBean> listener = new SubscriberOnNextListener<MessageBean>() {
            @Override
            public void onNext(MessageBean messageBean) {
                // Unlike the other models here, this one has no null check, so onSuccess may
                // receive null and must handle it.
                baseModelCallBack.onSuccess(messageBean);
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getMessageDetail(new MySubscriber<>(listener, context), SPUtil.getAccessToken(), bean);
    }
}
