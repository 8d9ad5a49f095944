/*
 * Contracts for loading one message in detail: the request bean goes to the model with a callback,
 * and the view receives a single MessageBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMessageDetailBean;

public interface MessageDetailConstract {
    interface View extends BaseView {
        void getDataNext(MessageBean bean);
        void getDataError(String msg);
    }

    interface Model {
        void getData(HttpMessageDetailBean bean, BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpMessageDetailBean bean);
    }
}
