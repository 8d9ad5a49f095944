/*
 * Contracts for loading a list of policies from a policy request; the view receives the list or an
 * error message, and the presenter mirrors the model minus the callback.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;

import java.util.List;

public interface PolicyConstract {
    interface View extends BaseView {
        void getDataNext(List<PolicyBean> list);
        void getDataError(String msg);

    }

    interface Model {
        void getData(HttpPolicyBean bean,BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpPolicyBean bean);
    }

}
