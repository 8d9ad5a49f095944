/*
 * Requests equipment type entries from EquipmentTypeListModel with an HttpAssetsBean as the query.
 * It delivers the resulting list, or the error text, to the EquipmentTypeListConstract view. The
 * model is created once from the context and reused for every request.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.EquipmentTypeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;
import com.jk.industrialpark.constract.EquipmentTypeListConstract;
import com.jk.industrialpark.model.EquipmentTypeListModel;

import java.util.List;

public class EquipmentTypeListPresenter extends BasePresenter<EquipmentTypeListConstract.View> implements EquipmentTypeListConstract.Presenter {
    private EquipmentTypeListModel model;

    public EquipmentTypeListPresenter(Context mContext) {
        model = new EquipmentTypeListModel(mContext);
    }

    @Override
    public void getData(HttpAssetsBean httpAssetsBean) {
        model.getData(httpAssetsBean, new BaseModelCallBack<List<EquipmentTypeBean>>() {
            @Override
            public void onSuccess(List<EquipmentTypeBean> typeBeans) {
                // Returns before touching the view when getView() is null, so the type list is
                // simply discarded in that case.
                if (getView() == null) return;
                getView().getDataNext(typeBeans);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getDataError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
