/*
 * Groups the View, Model and Presenter interfaces for a billing request built from an
 * HttpBillingBean. The View's getDataNext takes no arguments, so a success passes no data to the
 * View, only the fact that it succeeded.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingBean;

public interface BillingConstract {
    interface View extends BaseView {

        void getDataNext();

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpBillingBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpBillingBean requestBean);

    }
}
