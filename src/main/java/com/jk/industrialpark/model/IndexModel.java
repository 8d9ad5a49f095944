/*
 * Supplies the data behind the home screen: the home payload, nearby shops, park information, park
 * switching and a policy detail page, each reported through a BaseModelCallBack. Every method
 * builds an anonymous listener, wraps it with the stored context in a MySubscriber and hands it to
 * one HttpApi call. A non-null result goes to onSuccess and an error message goes to onFailure.
 * The methods share only the context and values read from SPUtil, so they need no particular call
 * order.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.IndexBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.IndexConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

/**
 * 首页 Model
 */
public class IndexModel implements IndexConstract.Model {

    public IndexModel(Context context) {
        this.context = context;
    }

    /**
     * The only field; it is passed into each MySubscriber and never reassigned after construction.
     */
    private Context context;

    @Override
    public void getData(BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<IndexBean> listener = new SubscriberOnNextListener<IndexBean>() {
            @Override
            public void onNext(IndexBean indexBean) {
                if (indexBean != null) {
                    baseModelCallBack.onSuccess(indexBean);
                }
            }
            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        // Unlike the other calls here, this one sends no access token; the park is identified by a
        // HttpSetParkBean built from SPUtil.getParkId() at call time.
        HttpApi.index(new MySubscriber<>(listener,context),new HttpSetParkBean(SPUtil.getParkId()));
    }

    @Override
    public void getSurrounding(HttpPolicyBean httpPolicyBean,BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<ShopBean>> listener = new SubscriberOnNextListener<List<ShopBean>>() {
            @Override
            public void onNext(List<ShopBean> list) {
                if (list != null) {
                    baseModelCallBack.onSuccess(list);
                }
            }
            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        // The caller supplies the query bean; the access token is added here from SPUtil.
        HttpApi.shopIndexList(new MySubscriber<>(listener,context),SPUtil.getAccessToken(),httpPolicyBean);
    }

    @Override
    public void getParkInfo(BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<ParkBean> listener = new SubscriberOnNextListener<ParkBean>() {
            @Override
            public void onNext(ParkBean parkBean) {
                if (parkBean != null) {
                    baseModelCallBack.onSuccess(parkBean);
                }
            }
            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        // Only the access token is sent; there is no request bean, and the reply is read as a
        // single ParkBean.
        HttpApi.getAllParks(new MySubscriber<>(listener,context),SPUtil.getAccessToken());
    }



    @Override
    public void setPark(HttpSetParkBean httpBean, BaseModelCallBack baseModelCallBack) {
        // The reply to a switch is also read as a ParkBean. This method does not write the chosen
        // park back to SPUtil; it only forwards the reply.
        SubscriberOnNextListener<ParkBean> listener = new SubscriberOnNextListener<ParkBean>() {
            @Override
            public void onNext(ParkBean parkBean) {
                if (parkBean != null) {
                    baseModelCallBack.onSuccess(parkBean);
                }
            }
            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.switchPark(new MySubscriber<>(listener,context),SPUtil.getAccessToken(),httpBean);
    }

    @Override
    public void getH5Data(HttpPolicyDetailBean bean, BaseModelCallBack baseModelCallBack) {
        // Reads the detail as a PolicyBean through HttpApi.getPolicyDetail; a null bean triggers
        // no callback.
        SubscriberOnNextListener<PolicyBean> listener = new SubscriberOnNextListener<PolicyBean>() {
            @Override
            public void onNext(PolicyBean policyBean) {
                if (policyBean != null) {
                    baseModelCallBack.onSuccess(policyBean);
                }
            }
            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getPolicyDetail(new MySubscriber<>(listener,context),SPUtil.getAccessToken(),bean);
    }
}
