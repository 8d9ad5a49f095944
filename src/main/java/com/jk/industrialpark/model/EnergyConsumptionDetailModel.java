/*
 * Fetches one energy-consumption record and submits a meter reading, turning each network result
 * into a BaseModelCallBack call. Each method wraps an anonymous SubscriberOnNextListener in a
 * MySubscriber built with the stored context. It hands that subscriber to a HttpApi call along
 * with the token from SPUtil.getAccessToken(), which is read again on every call. The listener
 * passes a non-null result to onSuccess and an error message to onFailure; the error code is
 * dropped.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMeterReadingBean;
import com.jk.industrialpark.constract.EnergyConsumptionDetailConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

/**
 * 能耗 Model
 */
public class EnergyConsumptionDetailModel implements EnergyConsumptionDetailConstract.Model {

    public EnergyConsumptionDetailModel(Context context) {
        this.context = context;
    }

    private Context context;


    @Override
    public void getData(HttpEnergyConsumptionDetailBean httpBean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<EnergyConsumptionBean> listener = new SubscriberOnNextListener<EnergyConsumptionBean>() {
            @Override
            public void onNext(EnergyConsumptionBean bean) {
                // A null record reaches neither onSuccess nor onFailure, so the caller gets no
                // callback at all for it.
                if (bean != null) {
                    baseModelCallBack.onSuccess(bean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.energyConsumptionDetail(new MySubscriber<>(listener, context), SPUtil.getAccessToken(),httpBean);
    }

    @Override
    public void submitData(HttpMeterReadingBean httpBean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<Object> listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object bean) {
                // The submit response is untyped; any non-null body counts as success and is
                // passed on unchanged.
                if (bean != null) {
                    baseModelCallBack.onSuccess(bean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.meterReading(new MySubscriber<>(listener, context), SPUtil.getAccessToken(),httpBean);
    }
}
