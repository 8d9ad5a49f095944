/*
 * Contracts for a navigation screen that loads a page of navigation entries and, separately, a
 * list of shops. Each operation has its own request type and its own success and error pair on the
 * view.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.NavigationBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;

import java.util.List;

public interface NavigationConstract {
    interface View extends BaseView {
        void getDataNext(List<NavigationBean> list);
        void getDataError(String msg);
        void getShopListNext(List<ShopBean> list);
        void getShopListError(String msg);

    }

    interface Model {
        void getData(HttpPageBean bean,BaseModelCallBack callBack);
        /**
         * Takes the policy request bean rather than a shop-specific one.
         */
        void getShopListData(HttpPolicyBean bean,BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpPageBean bean);
        void getShopListData(HttpPolicyBean bean);
    }
}
