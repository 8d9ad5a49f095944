/*
 * Groups the View, Model and Presenter interfaces for listing assets. The Presenter's getData
 * takes the same HttpAssetsBean as the Model's getData but no BaseModelCallBack, and the View
 * receives either a list of AssetsBean or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;

import java.util.List;

public interface AssetsListConstract {
    interface View extends BaseView {

        void getDataNext(List<AssetsBean> assetsList);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpAssetsBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpAssetsBean requestBean);

    }
}
