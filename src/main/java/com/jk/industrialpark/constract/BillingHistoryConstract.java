/*
 * Groups the View, Model and Presenter interfaces for billing history. The request type is
 * HttpElectronicHistoryBean, the Presenter drops only the BaseModelCallBack from the Model's
 * signature, and the View receives either a list of BillingHistoryBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.BillingHistoryBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicHistoryBean;

import java.util.List;

public interface BillingHistoryConstract {
    interface View extends BaseView {

        void getDataNext(List<BillingHistoryBean> historyList);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpElectronicHistoryBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpElectronicHistoryBean requestBean);

    }
}
