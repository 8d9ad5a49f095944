/*
 * Bridges an energy-consumption screen to EnergyConsumptionModel. getData passes the request bean
 * and a callback to the model, and the callback sends the returned list to getDataNext or the
 * error text to getDataError on the view. The model, built from the context at construction, is
 * the only state held.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionBean;
import com.jk.industrialpark.constract.EnergyConsumptionListConstract;
import com.jk.industrialpark.model.EnergyConsumptionModel;

import java.util.List;

/**
 * 获取能耗
 */
public class EnergyConsumptionPresenter extends BasePresenter<EnergyConsumptionListConstract.View>
        implements EnergyConsumptionListConstract.Presenter {
    private EnergyConsumptionModel model;

    public EnergyConsumptionPresenter(Context context) {
        model = new EnergyConsumptionModel(context);
    }

    @Override
    public void getData(HttpEnergyConsumptionBean bean) {
        model.getData(bean, new BaseModelCallBack<List<EnergyConsumptionBean>>() {
            @Override
            public void onSuccess(List<EnergyConsumptionBean> list) {
                // When getView() returns null the list is dropped, so no view method is ever
                // called on a null reference.
                if (getView() != null) {
                    getView().getDataNext(list);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().getDataError(errorMsg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
