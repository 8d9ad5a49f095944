/*
 * Groups the View, Model and Presenter interfaces for loading an amount. The Presenter's getData
 * takes the same HttpAmountBean as the Model's getData but no BaseModelCallBack, and the View
 * receives either an AmountBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.AmountBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAmountBean;

public interface AmountConstract {
    interface View extends BaseView {

        void getDataNext(AmountBean amountBean);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpAmountBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpAmountBean requestBean);

    }
}
