/*
 * Contracts for a repair service detail screen with three operations: loading the record, loading
 * a list of names, and submitting a deliver request. Each presenter method takes the same request
 * type as the matching model method, and the view has a Next and Error method for each operation.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.NameBean;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverName;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairDetailBean;

import java.util.List;

public interface RepairServiceDetailConstract {
    interface View extends BaseView {
        void getDataNext(RepairServiceBean bean);
        void getDataError(String msg);
        void getNameNext(List<NameBean> list);
        void getNameError(String msg);
        /**
         * Delivering reports success without data.
         */
        void deliverNext();
        void deliverError(String msg);
    }

    interface Model {
        void getData(HttpRepairDetailBean bean, BaseModelCallBack callBack);
        void deliverName(HttpDeliverName bean, BaseModelCallBack callBack);
        void deliver(HttpDeliverBean bean, BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpRepairDetailBean bean);
        void deliverName(HttpDeliverName bean);
        void deliver(HttpDeliverBean bean);
    }
}
