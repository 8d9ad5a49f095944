/*
 * Requests a list of enterprise services from EnterServiceListModel, taking an HttpPolicyBean as
 * the query. It relays the list or the error message to the EnterServiceListConstract view. The
 * model field, filled in the constructor from the context, is the presenter's only state.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.EnterServiceListConstract;
import com.jk.industrialpark.model.EnterServiceListModel;

import java.util.List;

public class EnterServiceListPresenter extends BasePresenter<EnterServiceListConstract.View> implements EnterServiceListConstract.Presenter {
    private EnterServiceListModel model;

    public EnterServiceListPresenter(Context mContext){
        model = new EnterServiceListModel(mContext);
    }

    @Override
    public void getData(HttpPolicyBean httpPolicyBean) {
        model.getData(httpPolicyBean, new BaseModelCallBack<List<EnterpriseServiceBean>>() {
            @Override
            public void onSuccess(List<EnterpriseServiceBean> enterpriseServiceBeans) {
                // Both callbacks check getView() first, so a response that arrives while no view
                // is set is silently dropped.
                if (getView() == null)return;
                getView().getDataNext(enterpriseServiceBeans);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null)return;
                getView().getDataError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
