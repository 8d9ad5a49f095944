/*
 * Loads two lists for the navigation screen, shops for an HttpPolicyBean and navigation entries
 * for an HttpPageBean, and reports each to a BaseModelCallBack. Each method builds a listener that
 * forwards onNext to onSuccess and onError to onFailure. It wraps that listener in a MySubscriber
 * with mContext and hands it, with the current access token, to an HttpApi call. The two requests
 * share only the Context and may run independently.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.NavigationBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.NavigationConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class NavigationListModel implements NavigationConstract.Model {
    private Context mContext;
    public NavigationListModel(Context context) {
        this.mContext = context;
    }

    @Override
    public void getShopListData(HttpPolicyBean httpPolicyBean, final BaseModelCallBack baseModelCallBack) {
        // The shop query takes an HttpPolicyBean, the same request type PolicyModel sends, and
        // passes it unchanged to HttpApi.shopList.
        SubscriberOnNextListener<List<ShopBean>> listListener = new SubscriberOnNextListener<List<ShopBean>>() {
            @Override
            public void onNext(List<ShopBean> beans) {
                // A null list triggers no callback, so a waiting caller gets neither onSuccess nor
                // onFailure.
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, mContext);
        HttpApi.shopList(mySubscriber, SPUtil.getAccessToken(),httpPolicyBean);
    }

    @Override
    public void getData(HttpPageBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<NavigationBean>> listListener = new SubscriberOnNextListener<List<NavigationBean>>() {
            @Override
            public void onNext(List<NavigationBean> beans) {
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only msg is forwarded; errorCode is not passed on.
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, mContext);
        HttpApi.navigationList(mySubscriber,SPUtil.getAccessToken(), bean);
    }
}
