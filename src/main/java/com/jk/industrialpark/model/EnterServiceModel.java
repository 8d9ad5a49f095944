/*
 * Fetches the list of enterprise-service types for the park given in a HttpSetParkBean and returns
 * it through a BaseModelCallBack. getTypeData wraps a listener and the constructor's context in a
 * MySubscriber. It then calls HttpApi.getTypes with the access token read from SPUtil at the
 * moment of the call.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.EnterServiceTypeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.EnterServiceConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

import java.util.List;

public class EnterServiceModel implements EnterServiceConstract.Model {

    public EnterServiceModel(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void getTypeData(HttpSetParkBean bean, BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<List<EnterServiceTypeBean>> listener = new SubscriberOnNextListener<List<EnterServiceTypeBean>>() {
            @Override
            public void onNext(List<EnterServiceTypeBean> list) {
                // A null list is dropped with no callback; any other list, empty or not, goes to
                // onSuccess.
                if (list != null) {
                    baseModelCallBack.onSuccess(list);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        HttpApi.getTypes(new MySubscriber<>(listener,context), SPUtil.getAccessToken(),bean);
    }

}
