/*
 * Groups the View, Model and Presenter interfaces for changing a password, with a submit flow
 * only. The View's submitDataNext takes no arguments, so a success passes no data, and a failure
 * passes an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEditPWDBean;

public interface EditPWDConstract {
    interface View extends BaseView {

        void submitDataNext();

        void submitDataError(String msg);

    }

    interface Model {

        void submitData(HttpEditPWDBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void submitData(HttpEditPWDBean requestBean);

    }
}
