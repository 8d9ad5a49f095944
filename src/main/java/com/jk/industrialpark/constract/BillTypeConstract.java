/*
 * Groups the View, Model and Presenter interfaces for loading bill types. Neither getData takes a
 * request bean, and the View receives either a list of BillTypeBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.BillTypeBean;

import java.util.List;

public interface BillTypeConstract {
    interface View extends BaseView {

        void getDataNext(List<BillTypeBean> billTypeList);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData();

    }
}
