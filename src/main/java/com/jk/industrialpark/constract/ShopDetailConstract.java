/*
 * Contracts for loading the details of one shop: the request bean goes to the model with a
 * callback, and the view receives a ShopBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpShopDetailBean;

public interface ShopDetailConstract {
    interface View extends BaseView {
        void getDataNext(ShopBean bean);
        void getDataError(String msg);

    }

    interface Model {
        void getData(HttpShopDetailBean bean,BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpShopDetailBean bean);
    }

}
