/*
 * Groups the View, Model and Presenter interfaces for listing energy consumption records. An
 * HttpEnergyConsumptionBean request yields either a list of EnergyConsumptionBean, the same type
 * the detail contract loads singly, or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionBean;

import java.util.List;

public interface EnergyConsumptionListConstract {
    interface View extends BaseView {

        void getDataNext(List<EnergyConsumptionBean> energyList);

        void getDataError(String msg);

    }

    interface Model {

        void getData(HttpEnergyConsumptionBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpEnergyConsumptionBean requestBean);

    }
}
