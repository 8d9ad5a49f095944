/*
 * Requests the equipment-type list matching a HttpAssetsBean and delivers it to a
 * BaseModelCallBack. getData joins its listener and the stored context in a MySubscriber and hands
 * them to HttpApi.getEquipmentType with the current access token. The result reaches onSuccess
 * only when it is non-null, and errors reach onFailure as message text only.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.EquipmentTypeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;
import com.jk.industrialpark.constract.EquipmentTypeListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

/**
 * 设备管理 Model
 */
public class EquipmentTypeListModel implements  EquipmentTypeListConstract.Model {

    public EquipmentTypeListModel(Context context) {
        this.context = context;
    }

    /**
     * Set once by the constructor and reused for each MySubscriber this model builds.
     */
    private Context context;

    @Override
    public void getData(HttpAssetsBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<EquipmentTypeBean>> listener = new SubscriberOnNextListener<List<EquipmentTypeBean>>() {
            @Override
            public void onNext(List<EquipmentTypeBean> list) {
                if (list != null) {
                    baseModelCallBack.onSuccess(list);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getEquipmentType(new MySubscriber<>(listener,context),SPUtil.getAccessToken(),bean);
    }
}
