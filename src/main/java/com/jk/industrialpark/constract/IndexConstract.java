/*
 * Contracts for the index screen, which covers five operations: main data, a policy detail page,
 * park info, switching park, and surrounding shops. Each presenter method has the same name and
 * request type as a model method, minus the callback, and each operation has a Next and Error pair
 * on the view.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.IndexBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;

import java.util.List;

public interface IndexConstract {
    interface View extends BaseView{
        void getDataNext(IndexBean bean);
        void getDataError(String msg);
        /**
         * Pairs with getH5Data, so a policy detail request yields a PolicyBean here.
         */
        void getH5Next(PolicyBean bean);
        void getH5Error(String msg);
        void getParkInfoNext(ParkBean bean);
        void getParkInfoError(String msg);
        /**
         * Setting a park answers with a ParkBean, the same type getParkInfoNext receives.
         */
        void setParkNext(ParkBean bean);
        void setParkError(String msg);
        void getSurroundingNext(List<ShopBean> list);
        void getSurroundingError(String msg);

    }

    interface Model{
        void getData(BaseModelCallBack callBack);
        void getH5Data(HttpPolicyDetailBean bean,BaseModelCallBack callBack);
        void getParkInfo(BaseModelCallBack callBack);
        void setPark(HttpSetParkBean bean,BaseModelCallBack callBack);

        /**
         * Takes the policy request bean, yet the view receives the result as a list of shops.
         */
        void getSurrounding(HttpPolicyBean bean,BaseModelCallBack callBack);
    }

    interface Presenter{
        void getData();
        void getH5Data(HttpPolicyDetailBean bean);
        void getParkInfo();
        void setPark(HttpSetParkBean bean);

        void getSurrounding(HttpPolicyBean bean);
    }
}
