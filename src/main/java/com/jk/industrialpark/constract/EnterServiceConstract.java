/*
 * Groups the View, Model and Presenter interfaces for loading service types. The methods are named
 * getTypeData rather than getData, take an HttpSetParkBean, and give the View either a list of
 * EnterServiceTypeBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.EnterServiceTypeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;

import java.util.List;

public interface EnterServiceConstract {
    interface View extends BaseView {

        void getTypeDataNext(List<EnterServiceTypeBean> ServiceTypeBeanList);

        void getTypeDataError(String msg);

    }

    interface Model {

        void getTypeData(HttpSetParkBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getTypeData(HttpSetParkBean requestBean);

    }
}
