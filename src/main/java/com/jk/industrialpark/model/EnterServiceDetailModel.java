/*
 * Fetches a single enterprise-service entry using the parameters in a HttpPolicyDetailBean and
 * reports it to a BaseModelCallBack. getData wraps its listener and the constructor's context in a
 * MySubscriber, then calls HttpApi.getCompanyServiceDetail with the current access token.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.constract.EnterServiceDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

/**
 * 企业服务详情 Model
 */
public class EnterServiceDetailModel implements EnterServiceDetailConstract.Model {

    public EnterServiceDetailModel(Context context) {
        this.context = context;
    }

    /**
     * Context handed to every MySubscriber this model creates; it is set once in the constructor
     * and never replaced.
     */
    private Context context;

    @Override
    public void getData(HttpPolicyDetailBean httpPolicyDetailBean, BaseModelCallBack baseModelCallBack) {

        SubscriberOnNextListener<EnterpriseServiceBean> listener = new SubscriberOnNextListener<EnterpriseServiceBean>() {
            @Override
            public void onNext(EnterpriseServiceBean enterpriseServiceBean) {
                // A null entry triggers no callback, so neither onSuccess nor onFailure runs for
                // it.
                if (enterpriseServiceBean != null) {
                    baseModelCallBack.onSuccess(enterpriseServiceBean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getCompanyServiceDetail(new MySubscriber<>(listener,context),SPUtil.getAccessToken(),httpPolicyDetailBean);
    }
}
