/*
 * Requests a list of EnergyBean entries filtered by a HttpElectronicBean and hands it to a
 * BaseModelCallBack. Its one method pairs a listener with the stored context in a MySubscriber and
 * passes it to HttpApi.getEnergyList, together with the token read from SPUtil when the call is
 * made.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.EnergyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicBean;
import com.jk.industrialpark.constract.EnergyListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

/**
 * 配电配电房列表 Model
 */
public class EnergyListModel implements EnergyListConstract.Model {

    public EnergyListModel(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void getData(HttpElectronicBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<EnergyBean>> listener = new SubscriberOnNextListener<List<EnergyBean>>() {
            @Override
            public void onNext(List<EnergyBean> list) {
                if (list != null) {
                    baseModelCallBack.onSuccess(list);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // The error code from the subscriber is not forwarded; callers see only the
                // message text.
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getEnergyList(new MySubscriber<>(listener,context),SPUtil.getAccessToken() ,bean);
    }

}
