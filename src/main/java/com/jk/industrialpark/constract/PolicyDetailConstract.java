/*
 * Contracts for loading a single policy from a detail request; the same PolicyBean type is also
 * what the index screen's getH5Next receives.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;

public interface PolicyDetailConstract {
    interface View extends BaseView {
        void getDataNext(PolicyBean bean);
        void getDataError(String msg);

    }

    interface Model {
        void getData(HttpPolicyDetailBean bean, BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpPolicyDetailBean bean);
    }

}
