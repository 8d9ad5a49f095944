/*
 * Groups the View, Model and Presenter interfaces for adding a repair with a photo. Each Presenter
 * call takes the same arguments as the matching Model call but no BaseModelCallBack, and each has
 * a success method and an error method on the View.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAddRepairBean;

public interface AddRepairConstract {
    interface View extends BaseView {

        void submitPhotoNext(String imageUrl);

        void submitPhotoError(String errorMsg);

        void submitDataNext();

        void submitDataError(String errorMsg);

    }

    interface Model {

        void submitPhoto(String filePath, BaseModelCallBack callBack);

        void submitData(HttpAddRepairBean bean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void submitPhoto(String filePath);

        void submitData(HttpAddRepairBean bean);


    }
}
