package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAsstsSubmitBean;

/**
 * Groups the View, Model and Presenter interfaces for one asset's detail screen, with two flows:
 * loading the asset and submitting to it. Each Presenter method mirrors a Model method without the
 * BaseModelCallBack, and each flow has its own success and error pair on the View.
 */
public interface AssetsDetailConstract {
    interface View extends BaseView {

        void getDataNext(AssetsBean assetsBean);

        void getDataError(String errorMsg);

        void submitDataNext();

        void submitDataError(String errorMsg);
    }

    interface Model {

        void getData(HttpAssetsDetailBean requestBean, BaseModelCallBack callBack);

        /**
         * The submit takes HttpAsstsSubmitBean, the same request type AssetsRepairConstract
         * submits, not the HttpAssetsDetailBean used for loading.
         */
        void submitData(HttpAsstsSubmitBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpAssetsDetailBean requestBean);

        void submitData(HttpAsstsSubmitBean requestBean);
    }
}
