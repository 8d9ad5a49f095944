/*
 * Fetches one PolicyBean through a PolicyDetailModel, using a HttpPolicyDetailBean as the request.
 * The callback passes the bean or the error message to the view, and drops both when getView()
 * returns null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.constract.PolicyDetailConstract;
import com.jk.industrialpark.model.PolicyDetailModel;

public class PolicyDetailPresenter extends BasePresenter<PolicyDetailConstract.View> implements PolicyDetailConstract.Presenter {

    /**
     * Created from the Context in the constructor. It is the only model this presenter calls.
     */
    private PolicyDetailModel model;

    public PolicyDetailPresenter(Context context) {
        this.model = new PolicyDetailModel(context);
    }

    @Override
    public void getData(HttpPolicyDetailBean bean) {

        // On success, the single PolicyBean goes to getDataNext. On failure, the model's message
        // goes to getDataError.
        model.getData(bean, new BaseModelCallBack<PolicyBean>() {
            @Override
            public void onSuccess(PolicyBean response) {
                if (getView() != null)
                    getView().getDataNext(response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().getDataError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

}
