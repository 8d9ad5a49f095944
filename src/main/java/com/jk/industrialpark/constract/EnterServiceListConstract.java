/*
 * Groups the View, Model and Presenter interfaces for listing enterprise services. An
 * HttpPolicyBean request yields either a list of EnterpriseServiceBean, the type the detail
 * contract loads singly, or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;

import java.util.List;

public interface EnterServiceListConstract {
    interface View extends BaseView {

        void getDataNext(List<EnterpriseServiceBean> serviceList);

        void getDataError(String msg);

    }

    interface Model {

        void getData(HttpPolicyBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpPolicyBean requestBean);

    }
}
