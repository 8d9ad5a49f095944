/*
 * Sends a HttpBillingBean through BillingModel and tells the view only whether it worked:
 * getDataNext takes no argument, and getDataError receives the message.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingBean;
import com.jk.industrialpark.constract.BillingConstract;
import com.jk.industrialpark.model.BillingModel;

public class BillingPresenter extends BasePresenter<BillingConstract.View> implements BillingConstract.Presenter {

    private BillingModel model;

    public BillingPresenter(Context context) {
        model = new BillingModel(context);
    }

    @Override
    public void getData(HttpBillingBean bean) {
        // Raw callback, so the success payload is an Object that is never read; despite the name
        // getData, no data reaches the view.
        model.getData(bean, new BaseModelCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (getView() != null) {
                    getView().getDataNext();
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
