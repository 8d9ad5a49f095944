/*
 * Groups the View, Model and Presenter interfaces for one energy consumption record, with two
 * flows: loading the record and submitting meter readings. Loading takes an
 * HttpEnergyConsumptionDetailBean and yields an EnergyConsumptionBean, while submitting takes an
 * HttpMeterReadingBean and reports only success or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMeterReadingBean;

public interface EnergyConsumptionDetailConstract {
    interface View extends BaseView {

        void submitDataNext();

        void submitDataError(String msg);

        void getDataNext(EnergyConsumptionBean energyConsumptionBean);

        void getDataError(String msg);

    }

    interface Model {

        /**
         * The submitted bean carries the reading id, the park id and a list of detail entries,
         * each with an id, a type code and a use number.
         */
        void submitData(HttpMeterReadingBean requestBean, BaseModelCallBack callBack);

        void getData(HttpEnergyConsumptionDetailBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void submitData(HttpMeterReadingBean requestBean);

        void getData(HttpEnergyConsumptionDetailBean requestBean);
    }
}
