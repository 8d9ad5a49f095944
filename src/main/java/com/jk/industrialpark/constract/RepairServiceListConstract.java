/*
 * Contracts for loading repair service records in two ways, by a list request or by a malfunction
 * request. Both results land in the same getDataNext and getDataError on the view.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairServiceListBean;

import java.util.List;

public interface RepairServiceListConstract {
    interface View extends BaseView {
        void getDataNext(List<RepairServiceBean> list);
        void getDataError(String msg);
    }

    interface Model {
        void getData(HttpRepairServiceListBean bean, BaseModelCallBack callBack);
        /**
         * Uses the same request type as MalfunctionListConstract's model, and the view cannot tell
         * which of the two loads produced a list.
         */
        void getMineData(HttpMalfunctionBean bean, BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpRepairServiceListBean bean);
        void getMineData(HttpMalfunctionBean bean);
    }
}
