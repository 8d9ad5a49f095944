/*
 * Relays a photo upload by path and a HttpComplaintBean submission to ComplaintModel. The uploaded
 * file path comes back through submitPhotoNext, and a plain success signal comes back through
 * submitDataNext. Failures go to the matching error method. The two calls share only the model, so
 * the presenter does not attach the returned path to the bean.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.httpRequestBeans.HttpComplaintBean;
import com.jk.industrialpark.constract.ComplaintConstract;
import com.jk.industrialpark.model.ComplaintModel;

public class ComplaintPresenter extends BasePresenter<ComplaintConstract.View> implements ComplaintConstract.Presenter {

    private ComplaintModel model;

    public ComplaintPresenter(Context context) {
        model = new ComplaintModel(context);
    }

    @Override
    public void submitPhoto(String path) {
        model.submitPhoto(path, new BaseModelCallBack<String>() {
            @Override
            public void onSuccess(String filePath) {
                // The path reaches the view only if a view is attached when the upload callback
                // runs.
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
    public void submitData(HttpComplaintBean bean) {
        // Typed as Object, so the success value is accepted but never used.
        model.submitData(bean, new BaseModelCallBack<Object>() {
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
