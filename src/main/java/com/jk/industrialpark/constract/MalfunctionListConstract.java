/*
 * Contracts for loading a list of repair service records from a malfunction request; the view
 * receives the list or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;

import java.util.List;

public interface MalfunctionListConstract {
    interface View extends BaseView {
        void getDataNext(List<RepairServiceBean> list);
        void getDataError(String msg);
    }

    interface Model {
        /**
         * Returns void, so the result reaches the caller only through callBack.
         */
        void getData(HttpMalfunctionBean bean, BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpMalfunctionBean bean);
    }
}
