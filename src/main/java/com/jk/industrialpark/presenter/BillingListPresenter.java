/*
 * Fetches a list of BillBean for a HttpBillBean through BillingListModel and hands the list to
 * getDataNext, or the error to getDataError.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillBean;
import com.jk.industrialpark.constract.BillingListConstract;
import com.jk.industrialpark.model.BillingListModel;

import java.util.List;

public class BillingListPresenter extends BasePresenter<BillingListConstract.View> implements BillingListConstract.Presenter {

    private BillingListModel model;

    public BillingListPresenter(Context context) {
        model = new BillingListModel(context);
    }

    @Override
    public void getData(HttpBillBean bean) {
        // The callback's type argument must match what the model delivers; here it is a list of
        // BillBean, passed on unchanged.
        model.getData(bean, new BaseModelCallBack<List<BillBean>>() {
            @Override
            public void onSuccess(List<BillBean> list) {
                if (getView() != null) {
                    getView().getDataNext(list);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().getDataError(errorMsg);
                }
            }

            // Empty; no step is shared by success and failure.
            @Override
            public void onFinish() {

            }
        });
    }
}
