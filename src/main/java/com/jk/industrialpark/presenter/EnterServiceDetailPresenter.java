/*
 * Loads one enterprise-service record through EnterServiceDetailModel, using the same request bean
 * type as a policy detail query. It then hands the single EnterpriseServiceBean or the failure
 * text to the view. The only state is the model, constructed from the context supplied to the
 * presenter.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.constract.EnterServiceDetailConstract;
import com.jk.industrialpark.model.EnterServiceDetailModel;

public class EnterServiceDetailPresenter extends BasePresenter<EnterServiceDetailConstract.View> implements EnterServiceDetailConstract.Presenter {
    private EnterServiceDetailModel model;

    public EnterServiceDetailPresenter(Context mContext){
        model = new EnterServiceDetailModel(mContext);
    }

    @Override
    public void getData(HttpPolicyDetailBean httpPolicyDetailBean) {
        model.getData(httpPolicyDetailBean, new BaseModelCallBack<EnterpriseServiceBean>() {
            @Override
            public void onSuccess(EnterpriseServiceBean enterpriseServiceBean) {
                if (getView() == null)return;
                getView().getDataNext(enterpriseServiceBean);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null)return;
                getView().getDataError(msg);
            }

            // Left empty: all view updates happen in onSuccess or onFailure, so nothing extra runs
            // once the request ends.
            @Override
            public void onFinish() {

            }
        });
    }
}
