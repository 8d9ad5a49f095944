/*
 * Contracts for submitting an HttpDispose request and uploading a photo by image path, each
 * reported to the view through its own success and error pair.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDispose;

public interface RepairDisposeConstract {
    interface View extends BaseView {
        void submitDataNext();
        void submitDataError(String msg);
        /**
         * Photo success returns a String, while plain submission success returns nothing.
         */
        void submitPhotoNext(String photo);
        void submitPhotoError(String msg);
    }

    interface Model {
        void submitData(HttpDispose bean, BaseModelCallBack callBack);
        void submitPhoto(String imgPath, BaseModelCallBack callBack);
    }

    interface Presenter {
        void submitData(HttpDispose bean);
        void submitPhoto(String imgPath);
    }
}
