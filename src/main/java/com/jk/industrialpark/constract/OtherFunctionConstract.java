/*
 * Contracts for fetching one OtherFunctionBean from a request bean. The presenter takes only the
 * request, while the model also takes the callback through which the result returns.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.OtherFunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOtherFunctionBean;

public interface OtherFunctionConstract {
    interface View extends BaseView {
        void getDataNext(OtherFunctionBean bean);
        void getDataError(String msg);
    }

    interface Model {
        void getData(HttpOtherFunctionBean bean, BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpOtherFunctionBean bean);
    }
}
