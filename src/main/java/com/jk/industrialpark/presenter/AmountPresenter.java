/*
 * Fetches an AmountBean for a HttpAmountBean request through AmountModel and hands it to the
 * view's getDataNext, or hands the model's error text to getDataError.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.AmountBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAmountBean;
import com.jk.industrialpark.constract.AmountConstract;
import com.jk.industrialpark.model.AmountModel;

public class AmountPresenter extends BasePresenter<AmountConstract.View> implements AmountConstract.Presenter {

    private AmountModel model;

    public AmountPresenter(Context context) {
        model = new AmountModel(context);
    }

    @Override
    public void getData(HttpAmountBean bean) {
        model.getData(bean, new BaseModelCallBack<AmountBean>() {
            @Override
            public void onSuccess(AmountBean bean) {
                // When getView() gives null at callback time, the data is discarded.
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

            // Empty, so any work needed after either outcome has to go in onSuccess and onFailure.
            @Override
            public void onFinish() {

            }
        });
    }

}
