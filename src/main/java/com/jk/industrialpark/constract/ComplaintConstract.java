/*
 * Groups the View, Model and Presenter interfaces for filing a complaint with a photo. Photo
 * upload and data submit each have a success method and an error method on the View, and each
 * Presenter call mirrors the Model call without its BaseModelCallBack.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.httpRequestBeans.HttpComplaintBean;

public interface ComplaintConstract {
    interface View extends BaseView {

        void submitPhotoNext(String imageUrl);

        void submitPhotoError(String errorMsg);

        void submitDataNext();

        void submitDataError(String errorMsg);

    }

    interface Model {

        void submitPhoto(String filePath, BaseModelCallBack callBack);

        void submitData(HttpComplaintBean bean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void submitPhoto(String filePath);

        void submitData(HttpComplaintBean bean);


    }
}
