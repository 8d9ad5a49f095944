/*
 * Forwards an energy list request to EnergyListModel and relays the outcome to the
 * EnergyListConstract view: the list goes to getDataNext and the failure message to getDataError.
 * The presenter keeps only the model, created from the given context when it is built.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.EnergyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicBean;
import com.jk.industrialpark.constract.EnergyListConstract;
import com.jk.industrialpark.model.EnergyListModel;

import java.util.List;

public class EnergyListPresenter extends BasePresenter<EnergyListConstract.View> implements EnergyListConstract.Presenter {
    private EnergyListModel model;

    public EnergyListPresenter(Context mContext) {
        model = new EnergyListModel(mContext);
    }

    @Override
    public void getData(HttpElectronicBean httpElectronicBean) {
        model.getData(httpElectronicBean, new BaseModelCallBack<List<EnergyBean>>() {
            @Override
            public void onSuccess(List<EnergyBean> list) {
                // The early return drops the result when no view is available, so getDataNext is
                // never invoked on null.
                if (getView() == null)return;
                getView().getDataNext(list);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null)return;
                getView().getDataError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
