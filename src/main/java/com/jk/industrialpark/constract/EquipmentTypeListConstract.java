/*
 * Groups the View, Model and Presenter interfaces for listing equipment types. It takes the same
 * HttpAssetsBean request as AssetsListConstract, but the View receives a list of EquipmentTypeBean
 * or an error message.
 */
package com.jk.industrialpark.constract;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BaseView;
import com.jk.industrialpark.bean.EquipmentTypeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;

import java.util.List;

public interface EquipmentTypeListConstract {
    interface View extends BaseView {

        void getDataNext(List<EquipmentTypeBean> equipmentList);

        void getDataError(String errorMsg);

    }

    interface Model {

        void getData(HttpAssetsBean requestBean, BaseModelCallBack callBack);

    }

    interface Presenter {

        void getData(HttpAssetsBean requestBean);

    }
}
