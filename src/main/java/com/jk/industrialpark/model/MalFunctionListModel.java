/*
 * Loads the list of RepairServiceBean entries matching a HttpMalfunctionBean and returns it
 * through a BaseModelCallBack. getData wraps a listener and the stored context in a MySubscriber.
 * It passes them to HttpApi.getMalFunctionList with the access token read from SPUtil on each
 * call.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;
import com.jk.industrialpark.constract.MalfunctionListConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

/**
 * 故障报修列表 Model
 */
public class MalFunctionListModel implements MalfunctionListConstract.Model {

    public MalFunctionListModel(Context context) {
        this.context = context;
    }

    private Context context;


    @Override
    public void getData(HttpMalfunctionBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<RepairServiceBean>> listener = new SubscriberOnNextListener<List<RepairServiceBean>>() {
            @Override
            public void onNext(List<RepairServiceBean> list) {
                // A null list produces no callback; an empty list is still reported to onSuccess.
                if (list != null) {
                    baseModelCallBack.onSuccess(list);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // The code argument is dropped; callers get only the message.
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getMalFunctionList(new MySubscriber<>(listener,context), SPUtil.getAccessToken(), bean);
    }
}
