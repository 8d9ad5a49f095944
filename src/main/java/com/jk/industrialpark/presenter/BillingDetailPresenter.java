/*
 * Fetches one BillBean for a HttpBillingDetailBean through BillingDetailModel and reports it to
 * getDataNext, or the failure text to getDataError.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingDetailBean;
import com.jk.industrialpark.constract.BillingDetailConstract;
import com.jk.industrialpark.model.BillingDetailModel;

public class BillingDetailPresenter extends BasePresenter<BillingDetailConstract.View> implements BillingDetailConstract.Presenter {

    /**
     * Created from the constructor's Context and owned by this presenter, so each presenter
     * instance talks to its own model.
     */
    private BillingDetailModel model;

    public BillingDetailPresenter(Context context) {
        model = new BillingDetailModel(context);
    }

    @Override
    public void getData(HttpBillingDetailBean bean) {
        model.getData(bean, new BaseModelCallBack<BillBean>() {
            @Override
            public void onSuccess(BillBean bean) {
                // With no view attached the bean is discarded; the presenter does not cache it for
                // a later view.
                if (getView() != null) {
                    getView().getDataNext(bean);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().getDataError(errorMsg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
