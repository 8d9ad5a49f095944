/*
 * Loads two lists of RepairServiceBean, one for an HttpRepairServiceListBean query and one for an
 * HttpMalfunctionBean query sent to HttpApi.relatedTomeList. Both methods wrap the callback in a
 * listener, attach it to a MySubscriber with the stored Context, and send the access token from
 * SPUtil with the request. Both deliver the same result type through the same callback interface.
 * A callback shared by both therefore cannot tell from the value alone which request answered.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairServiceListBean;
import com.jk.industrialpark.constract.RepairServiceListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class RepairServiceListModel implements RepairServiceListConstract.Model {
    private Context context;

    public RepairServiceListModel(Context context) {
        this.context = context;
    }

    @Override
    public void getData(HttpRepairServiceListBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<RepairServiceBean>> listListener = new SubscriberOnNextListener<List<RepairServiceBean>>() {
            @Override
            public void onNext(List<RepairServiceBean> beans) {
                // A null list ends with no callback.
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
        HttpApi.getRepairServiceList(mySubscriber, SPUtil.getAccessToken(), bean);
    }

    /**
     * This method differs from getData only in its request bean and the HttpApi endpoint.
     */
    @Override
    public void getMineData(HttpMalfunctionBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<RepairServiceBean>> listListener = new SubscriberOnNextListener<List<RepairServiceBean>>() {
            @Override
            public void onNext(List<RepairServiceBean> beans) {
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // errorCode is dropped; only msg reaches the caller.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.relatedTomeList(mySubscriber, SPUtil.getAccessToken(), bean);
    }
}
