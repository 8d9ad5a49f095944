/*
 * Fetches a list of PolicyBean through a PolicyModel, using a HttpPolicyBean as the request. The
 * callback forwards the list or the error text to the view, unless getView() returns null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.PolicyConstract;
import com.jk.industrialpark.model.PolicyModel;

import java.util.List;

public class PolicyPresenter extends BasePresenter<PolicyConstract.View> implements PolicyConstract.Presenter {

    /**
     * Built from the Context in the constructor and used only by getData.
     */
    private PolicyModel model;

    public PolicyPresenter(Context context) {
        this.model = new PolicyModel(context);
    }

    @Override
    public void getData(HttpPolicyBean bean) {

        // The response list is passed on without change, so any empty or partial page is left for
        // the view to handle.
        model.getData(bean, new BaseModelCallBack<List<PolicyBean>>() {
            @Override
            public void onSuccess(List<PolicyBean> response) {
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
