/*
 * Fetches a page of messages and the park data over HTTP for the message screen, and hands each
 * outcome to a BaseModelCallBack. Each method wraps the caller's callback in a
 * SubscriberOnNextListener and attaches it to a new MySubscriber built with the stored Context. It
 * then passes that subscriber, with the access token read from SPUtil, to an HttpApi call. Results
 * arrive later through onNext or onError, not as return values.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.constract.MessageConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class MessageModel implements MessageConstract.Model {
    private Context context;
    public MessageModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpPageBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<MessageBean>> listListener = new SubscriberOnNextListener<List<MessageBean>>() {
            @Override
            public void onNext(List<MessageBean> beans) {
                // A null list produces no callback at all, so the caller hears neither success nor
                // failure for that response.
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only the message text reaches the caller; errorCode is dropped here.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.getMessageList(mySubscriber, SPUtil.getAccessToken(), bean);
    }

    @Override
    public void getParkInfo(final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<ParkBean> listListener = new SubscriberOnNextListener<ParkBean>() {
            @Override
            public void onNext(ParkBean beans) {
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
        // This call takes no request bean; only the token is sent with it.
        HttpApi.getAllParks(mySubscriber,SPUtil.getAccessToken());
    }
}
