/*
 * Groups the View, Model and Presenter interfaces for an asset repair with a photo. The View
 * receives the photo result as an image URL string, the data submit uses HttpAsstsSubmitBean, and
 * each Presenter call mirrors the Model call without its BaseModelCallBack.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAsstsSubmitBean;

public interface AssetsRepairConstract {
    interface View extends BaseView {

        void submitPhotoNext(String imageUrl);

        void submitPhotoError(String errorMsg);

        void submitDataNext();

        void submitDataError(String errorMsg);

    }

    interface Model {

        void submitPhoto(String filePath, BaseModelCallBack callBack);

        void submitData(HttpAsstsSubmitBean bean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void submitPhoto(String filePath);

        void submitData(HttpAsstsSubmitBean bean);


    }
}
