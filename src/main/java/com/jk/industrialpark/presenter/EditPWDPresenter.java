/*
 * Submits a HttpEditPWDBean through EditPWDModel and reports success with submitDataNext, or the
 * model's error text with submitDataError.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEditPWDBean;
import com.jk.industrialpark.constract.EditPWDConstract;
import com.jk.industrialpark.model.EditPWDModel;

public class EditPWDPresenter extends BasePresenter<EditPWDConstract.View> implements EditPWDConstract.Presenter {

    private EditPWDModel model;

    public EditPWDPresenter(Context context) {
        model = new EditPWDModel(context);
    }

    @Override
    public void submitData(HttpEditPWDBean bean) {
        // The raw callback ignores the success payload; only completion is passed to the view.
        model.submitData(bean, new BaseModelCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (getView() != null) {
                    getView().submitDataNext();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // With no view attached, the error is dropped and the view receives nothing.
                if (getView() != null) {
                    getView().submitDataError(errorMsg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
