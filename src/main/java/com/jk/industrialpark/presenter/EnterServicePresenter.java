/*
 * Fetches the list of enterprise-service types through EnterServiceModel.getTypeData, with an
 * HttpSetParkBean as the request. It routes the outcome to getTypeDataNext or getTypeDataError on
 * the view. The model is created once from the context and reused for every call.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.EnterServiceTypeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.EnterServiceConstract;
import com.jk.industrialpark.model.EnterServiceModel;

import java.util.List;

public class EnterServicePresenter extends BasePresenter<EnterServiceConstract.View> implements EnterServiceConstract.Presenter {
    private EnterServiceModel model;

    public EnterServicePresenter(Context mContext) {
        model = new EnterServiceModel(mContext);
    }

    @Override
    public void getTypeData(HttpSetParkBean httpSetParkBean) {
        model.getTypeData(httpSetParkBean, new BaseModelCallBack<List<EnterServiceTypeBean>>() {
            @Override
            public void onSuccess(List<EnterServiceTypeBean> enterServiceBeans) {
                // A null view means the type list is discarded, so the view's type methods are
                // reached only while getView() returns a view.
                if (getView() == null) return;
                getView().getTypeDataNext(enterServiceBeans);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getTypeDataError(msg);
            }

            // No finishing step; success and failure each update the view on their own.
            @Override
            public void onFinish() {

            }
        });
    }
}
