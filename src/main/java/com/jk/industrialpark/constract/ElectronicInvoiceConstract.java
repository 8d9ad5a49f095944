/*
 * Groups the View, Model and Presenter interfaces for electronic invoices. The HttpElectronicBean
 * request, which EnergyListConstract also uses, yields either a list of ElectronicBean or an error
 * message on the View.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.ElectronicBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicBean;

import java.util.List;

public interface ElectronicInvoiceConstract {
    interface View extends BaseView {
        void getDataNext(List<ElectronicBean> electronicList);

        void getDataError(String msg);
    }

    interface Model {
        void getData(HttpElectronicBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpElectronicBean requestBean);

    }
}
