/*
 * Contracts for submitting profile data and uploading a photo from a local image path; the two
 * operations report to the view separately.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMineAvatarBean;

public interface MineConstract {
    interface View extends BaseView {
        void submitDataNext();
        void submitDataError(String msg);
        /**
         * Photo success hands back a String, unlike submitDataNext, which carries nothing.
         */
        void submitPhotoNext(String photo);
        void submitPhotoError(String msg);
    }

    interface Model {
        void submitData(HttpMineAvatarBean bean, BaseModelCallBack callBack);
        void submitPhoto(String imgPath, BaseModelCallBack callBack);
    }

    interface Presenter {
        void submitData(HttpMineAvatarBean bean);
        void submitPhoto(String imgPath);
    }
}
