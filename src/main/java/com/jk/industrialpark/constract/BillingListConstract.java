/*
 * Groups the View, Model and Presenter interfaces for listing bills from an HttpBillBean request.
 * The View receives either a list of BillBean, the same type BillingDetailConstract delivers
 * singly, or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillBean;

import java.util.List;

public interface BillingListConstract {
    interface View extends BaseView {

        void getDataNext(List<BillBean> billList);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpBillBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpBillBean requestBean);

    }
}
