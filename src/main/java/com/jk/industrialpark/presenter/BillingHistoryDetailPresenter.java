/*
 * Loads one BillingHistoryDetailBean for a HttpBillingHistoryDetailBean through
 * BillingHistoryDetailModel. It pushes the bean to the view, or the model's error message to
 * getDataError.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.BillingHistoryDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingHistoryDetailBean;
import com.jk.industrialpark.constract.BillingHistoryDetailConstract;
import com.jk.industrialpark.model.BillingHistoryDetailModel;

public class BillingHistoryDetailPresenter extends BasePresenter<BillingHistoryDetailConstract.View> implements BillingHistoryDetailConstract.Presenter {

    private BillingHistoryDetailModel model;

    public BillingHistoryDetailPresenter(Context context) {
        model = new BillingHistoryDetailModel(context);
    }

    @Override
    public void getData(HttpBillingHistoryDetailBean bean) {
        model.getData(bean, new BaseModelCallBack<BillingHistoryDetailBean>() {
            @Override
            public void onSuccess(BillingHistoryDetailBean bean) {
                // The view check runs when the callback fires, not when getData is called, so a
                // view detached in between gets nothing.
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

            // Left empty; nothing runs after both outcomes.
            @Override
            public void onFinish() {

            }
        });
    }

}
