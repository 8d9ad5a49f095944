/*
 * Groups the View, Model and Presenter interfaces for one enterprise service entry. The request
 * type is HttpPolicyDetailBean, which carries a news id and a park id, and the View receives an
 * EnterpriseServiceBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;

public interface EnterServiceDetailConstract {
    interface View extends BaseView {

        void getDataNext(EnterpriseServiceBean enterpriseServiceBean);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpPolicyDetailBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpPolicyDetailBean requestBean);

    }
}
