/*
 * Groups the View, Model and Presenter interfaces for loading one bill. The HttpBillingDetailBean
 * request carries a cost id and a park id, and the View receives either a single BillBean or an
 * error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingDetailBean;

public interface BillingDetailConstract {
    interface View extends BaseView {

        void getDataNext(BillBean billBean);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpBillingDetailBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpBillingDetailBean requestBean);
    }
}
