/*
 * Contracts for submitting an opinion and uploading a photo given its image path. The view hears
 * about each of the two operations through its own Next and Error methods.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOpinionBean;

public interface OpinionConstract {
    interface View extends BaseView {
        void submitDataNext();
        void submitDataError(String msg);
        /**
         * Success passes a String back to the view, while submitDataNext passes nothing.
         */
        void submitPhotoNext(String photo);
        void submitPhotoError(String msg);
    }

    interface Model {
        void submitData(HttpOpinionBean bean, BaseModelCallBack callBack);
        void submitPhoto(String imgPath, BaseModelCallBack callBack);
    }

    interface Presenter {
        void submitData(HttpOpinionBean bean);
        void submitPhoto(String imgPath);
    }
}
