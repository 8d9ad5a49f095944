/*
 * Loads a list of energy-consumption records for the query in a HttpEnergyConsumptionBean and
 * reports it through a BaseModelCallBack. getData builds a listener, wraps it with the
 * constructor's context in a MySubscriber and calls HttpApi.energyConsumptionList with the current
 * access token; failures pass on only their message.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionBean;
import com.jk.industrialpark.constract.EnergyConsumptionListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

/**
 * 能耗 Model
 */
public class EnergyConsumptionModel implements EnergyConsumptionListConstract.Model {

    public EnergyConsumptionModel(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void getData(HttpEnergyConsumptionBean energyConsumptionBean,BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<EnergyConsumptionBean>> listener = new SubscriberOnNextListener<List<EnergyConsumptionBean>>() {
            @Override
            public void onNext(List<EnergyConsumptionBean> list) {
                // An empty list is still delivered to onSuccess; only a null list is held back,
                // and then no callback fires.
                if (list != null) {
                    baseModelCallBack.onSuccess(list);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.energyConsumptionList(new MySubscriber<>(listener, context),SPUtil.getAccessToken(),energyConsumptionBean);
    }
}
