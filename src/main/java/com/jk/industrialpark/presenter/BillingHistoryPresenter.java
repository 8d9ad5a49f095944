/*
 * Requests a list of BillingHistoryBean through BillingHistoryModel and forwards either the list
 * or the error text to the view.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.BillingHistoryBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicHistoryBean;
import com.jk.industrialpark.constract.BillingHistoryConstract;
import com.jk.industrialpark.model.BillingHistoryModel;

import java.util.List;

public class BillingHistoryPresenter extends BasePresenter<BillingHistoryConstract.View> implements BillingHistoryConstract.Presenter {

    private BillingHistoryModel model;

    public BillingHistoryPresenter(Context context) {
        model = new BillingHistoryModel(context);
    }

    @Override
    public void getData(HttpElectronicHistoryBean bean) {
        // The request is a HttpElectronicHistoryBean and the result type is
        // List<BillingHistoryBean>; changing either means changing the model's getData signature
        // too.
        model.getData(bean, new BaseModelCallBack<List<BillingHistoryBean>>() {
            @Override
            public void onSuccess(List<BillingHistoryBean> list) {
                // A null view means the list is silently dropped, and the same holds for the error
                // below.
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

            @Override
            public void onFinish() {

            }
        });
    }

}
