/*
 * Contracts for the login screen: loading background data, sending a verification code, and
 * logging in by password or by code. Each view callback pair reports either the success of one
 * model operation or its error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.LoginBgsBean;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginCodeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginPasswordBean;

public interface LoginConstract {
    interface View extends BaseView {
        void getDataNext(LoginBgsBean bean);
        void getDataError(String msg);

        /**
         * Success carries no data; only the error variant has a payload.
         */
        void sendCodeNext();
        void sendCodeError(String msg);

        void loginPasswordNext(UserInfoBean bean);
        void loginPasswordError(String msg);

        void loginCodeNext(UserInfoBean bean);
        void loginCodeError(String msg);

    }

    interface Model {
        void getData(BaseModelCallBack callBack);

        void sendCode(HttpLoginCodeBean bean, BaseModelCallBack callBack);

        void loginPassword(HttpLoginPasswordBean bean, BaseModelCallBack callBack);

        /**
         * Uses the same request type as sendCode, so one bean can serve both for sending the code
         * and for logging in with it.
         */
        void loginCode(HttpLoginCodeBean bean, BaseModelCallBack callBack);


    }

    interface Presenter {
        void getData();

        void sendCode(HttpLoginCodeBean bean);

        void loginPassword(HttpLoginPasswordBean bean);

        void loginCode(HttpLoginCodeBean bean);

    }
}
