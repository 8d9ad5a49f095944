/*
 * Contracts for fetching a list of house resources: the presenter and model share one request
 * type, and the view gets either the resulting list or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseListBean;

import java.util.List;

public interface HouseListConstract {
    interface View extends BaseView {
        void getDataNext(List<HouseResourceBean> list);
        void getDataError(String msg);
    }

    interface Model {
        void getData(HttpHouseListBean bean, BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpHouseListBean bean);
    }
}
