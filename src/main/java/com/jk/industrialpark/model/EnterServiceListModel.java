/*
 * Loads a list of enterprise services for the query in a HttpPolicyBean and passes it to a
 * BaseModelCallBack. The listener built in getData is wrapped with the stored context in a
 * MySubscriber. It is then given to HttpApi.getCompanyServiceList together with the access token
 * fetched on each call.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.EnterServiceListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class EnterServiceListModel implements EnterServiceListConstract.Model {

    public EnterServiceListModel(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void getData(HttpPolicyBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<EnterpriseServiceBean>> listener = new SubscriberOnNextListener<List<EnterpriseServiceBean>>() {
            @Override
            public void onNext(List<EnterpriseServiceBean> list) {
                // An empty list counts as success; a null list produces no callback.
                if (list != null) {
                    baseModelCallBack.onSuccess(list);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Only msg reaches onFailure; the code argument is discarded here.
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getCompanyServiceList(new MySubscriber<>(listener,context),SPUtil.getAccessToken(),bean);
    }
}
