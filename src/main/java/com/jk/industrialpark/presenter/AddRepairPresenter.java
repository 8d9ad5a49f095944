/*
 * Passes two actions from a view to an AddRepairModel and routes each outcome back. A photo path
 * is uploaded and the returned file path goes to submitPhotoNext. A HttpAddRepairBean submission
 * reports success through submitDataNext. Each failure sends the model's message to the matching
 * error method. The presenter keeps no state beside the model, so it does not put the uploaded
 * path into the bean itself.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAddRepairBean;
import com.jk.industrialpark.constract.AddRepairConstract;
import com.jk.industrialpark.model.AddRepairModel;

public class AddRepairPresenter extends BasePresenter<AddRepairConstract.View> implements AddRepairConstract.Presenter {

    /**
     * Built once in the constructor from the given Context and used by both calls; the presenter
     * never replaces it.
     */
    private AddRepairModel model;

    public AddRepairPresenter(Context context) {
        model = new AddRepairModel(context);
    }

    @Override
    public void submitPhoto(String path) {
        model.submitPhoto(path, new BaseModelCallBack<String>() {
            @Override
            public void onSuccess(String filePath) {
                // A null view means the result is dropped, with no retry or queueing.
                if (getView() != null) {
                    getView().submitPhotoNext(filePath);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().submitPhotoError(errorMsg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void submitData(HttpAddRepairBean bean) {
        model.submitData(bean, new BaseModelCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (getView() != null) {
                    getView().submitDataNext();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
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
