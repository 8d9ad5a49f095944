/*
 * Groups the View, Model and Presenter interfaces for an energy list. It takes the same
 * HttpElectronicBean request as ElectronicInvoiceConstract, but the View receives a list of
 * EnergyBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.EnergyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicBean;

import java.util.List;

public interface EnergyListConstract {
    interface View extends BaseView {
        void getDataNext(List<EnergyBean> energyList);

        void getDataError(String msg);
    }

    interface Model {
        void getData(HttpElectronicBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpElectronicBean requestBean);

    }
}
