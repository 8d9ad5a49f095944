/*
 * Backs a repair-service detail screen with three independent requests: load one
 * RepairServiceBean, post an HttpDeliverBean, and look up a list of NameBean entries for an
 * HttpDeliverName. Each method wraps the caller's BaseModelCallBack in a SubscriberOnNextListener
 * and attaches it to a new MySubscriber built with the stored Context. It then calls HttpApi with
 * the access token read from SPUtil at that moment. Results arrive asynchronously through onNext
 * or onError, and none is returned. The methods share only the Context and impose no call order
 * among themselves.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.NameBean;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverName;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairDetailBean;
import com.jk.industrialpark.constract.RepairServiceDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class RepairServiceDetailModel implements RepairServiceDetailConstract.Model {
    /**
     * The Context is passed to each MySubscriber; the model keeps no other state.
     */
    private Context context;
    public RepairServiceDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpRepairDetailBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<RepairServiceBean> listListener = new SubscriberOnNextListener<RepairServiceBean>() {
            @Override
            public void onNext(RepairServiceBean beans) {
                // A null detail produces no callback, so a waiting caller gets neither result.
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
        HttpApi.getRepairServiceDetail(mySubscriber, SPUtil.getAccessToken(), bean);
    }

    @Override
    public void deliver(HttpDeliverBean httpDeliverBean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<Object> listListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object beans) {
                // The deliver response is typed as Object and passed on untouched; a null response
                // is dropped.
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
        HttpApi.deliver(mySubscriber, SPUtil.getAccessToken(), httpDeliverBean);
    }

    @Override
    public void deliverName(HttpDeliverName deliverName, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<NameBean>> listListener = new SubscriberOnNextListener<List<NameBean>>() {
            @Override
            public void onNext(List<NameBean> beans) {
                if (beans != null) {
                    // An empty name list reaches onSuccess; only null is swallowed.
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only msg is forwarded; errorCode is lost here as in the other two methods.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.deliverName(mySubscriber,SPUtil.getAccessToken(), deliverName);
    }
}
