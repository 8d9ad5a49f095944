/*
 * Contracts for a message screen that loads a page of messages and, separately, the current park's
 * info. Each of the two operations has its own success and error callback on the view.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;

import java.util.List;

public interface MessageConstract {
    interface View extends BaseView {
        void getDataNext(List<MessageBean> list);
        void getDataError(String msg);
        /**
         * Park info has its own pair, so a failure there is reported apart from message-list
         * errors.
         */
        void getParkInfoNext(ParkBean bean);
        void getParkInfoError(String msg);

    }

    interface Model {
        void getData(HttpPageBean bean,BaseModelCallBack callBack);
        void getParkInfo(BaseModelCallBack callBack);
    }

    interface Presenter {
        void getData(HttpPageBean bean);
        void getParkInfo();
    }
}
