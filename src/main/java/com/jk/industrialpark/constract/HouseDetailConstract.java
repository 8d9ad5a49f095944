/*
 * Groups the View, Model and Presenter interfaces for one house resource, with two flows: loading
 * it and submitting. Loading takes an HttpHouseDetailBean, which holds a park id and a house sale
 * id, and yields a HouseResourceBean. Submitting takes an HttpHouseSubmitBean, uses submit,
 * submitNext and submitError rather than the submitData names, and passes no data on success.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseSubmitBean;

public interface HouseDetailConstract {
    interface View extends BaseView {

        void getDataNext(HouseResourceBean houseResourceBean);

        void getDataError(String errorMsg);

        void submitNext();

        void submitError(String errorMsg);

    }

    interface Model {

        void getData(HttpHouseDetailBean requestBean, BaseModelCallBack callBack);

        void submit(HttpHouseSubmitBean httpBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void submit(HttpHouseSubmitBean httpBean);

        void getData(HttpHouseDetailBean requestBean);
    }
}
