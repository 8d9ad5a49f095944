/*
 * Drives two separate requests through one EnergyConsumptionDetailModel. getData loads an
 * EnergyConsumptionBean for a HttpEnergyConsumptionDetailBean, and submitData sends a
 * HttpMeterReadingBean. Each result or error goes to its own view method. The presenter does not
 * link the two calls and does not reload the data after a successful submit, so any refresh has to
 * be started by the view.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMeterReadingBean;
import com.jk.industrialpark.constract.EnergyConsumptionDetailConstract;
import com.jk.industrialpark.model.EnergyConsumptionDetailModel;

public class EnergyConsumptionDetailPresenter extends BasePresenter<EnergyConsumptionDetailConstract.View> implements EnergyConsumptionDetailConstract.Presenter {

    private EnergyConsumptionDetailModel model;

    public EnergyConsumptionDetailPresenter(Context context) {
        model = new EnergyConsumptionDetailModel(context);
    }

    @Override
    public void getData(HttpEnergyConsumptionDetailBean bean) {
        model.getData(bean, new BaseModelCallBack<EnergyConsumptionBean>() {
            @Override
            public void onSuccess(EnergyConsumptionBean bean) {
                if (getView() != null) {
                    // Dropped if no view is attached when the callback fires.
                    getView().getDataNext(bean);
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

    @Override
    public void submitData(HttpMeterReadingBean bean) {
        // The success value is typed Object and ignored; the view only gets a signal.
        model.submitData(bean, new BaseModelCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (getView() != null) {
                    getView().submitDataNext();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().submitDataError(errorMsg);
                }
            }

            // Empty, so nothing runs after the submit, whichever way it ends.
            @Override
            public void onFinish() {

            }
        });
    }

}
