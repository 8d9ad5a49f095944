/*
 * Groups the View, Model and Presenter interfaces for one billing history entry. The
 * HttpBillingHistoryDetailBean request carries an invoice id and a park id, and the View receives
 * either a BillingHistoryDetailBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.BillingHistoryDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingHistoryDetailBean;

public interface BillingHistoryDetailConstract {
    interface View extends BaseView {

        void getDataNext(BillingHistoryDetailBean historyDetailBean);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpBillingHistoryDetailBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpBillingHistoryDetailBean requestBean);

    }
}
