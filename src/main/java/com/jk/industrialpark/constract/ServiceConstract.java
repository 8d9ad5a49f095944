/*
 * Contracts for reading and setting the current park, with the same signatures IndexConstract
 * declares for these operations; both success callbacks receive a ParkBean.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;

public interface ServiceConstract {
    interface View extends BaseView{
        void getParkInfoNext(ParkBean bean);
        void getParkInfoError(String msg);
        void setParkNext(ParkBean bean);
        void setParkError(String msg);
    }

    interface Model{
        void getParkInfo(BaseModelCallBack callBack);
        /**
         * Setting a park takes its request bean; reading takes none.
         */
        void setPark(HttpSetParkBean bean,BaseModelCallBack callBack);
    }

    interface Presenter{
        void getParkInfo();
        void setPark(HttpSetParkBean bean);
    }
}
