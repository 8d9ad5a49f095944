/*
 * Relays a photo upload by path and a HttpAsstsSubmitBean submission from the view to
 * AssetsRepairModel. The uploaded file path goes to submitPhotoNext, and a bare success signal
 * goes to submitDataNext. Each failure message goes to the matching error method. The two calls
 * share only the model.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAsstsSubmitBean;
import com.jk.industrialpark.constract.AssetsRepairConstract;
import com.jk.industrialpark.model.AssetsRepairModel;

public class AssetsRepairPresenter extends BasePresenter<AssetsRepairConstract.View> implements AssetsRepairConstract.Presenter {

    private AssetsRepairModel model;

    public AssetsRepairPresenter(Context context) {
        model = new AssetsRepairModel(context);
    }

    @Override
    public void submitPhoto(String path) {
        model.submitPhoto(path, new BaseModelCallBack<String>() {
            @Override
            public void onSuccess(String filePath) {
                // Skipped when no view is attached, so the path of a finished upload is lost.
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
    public void submitData(HttpAsstsSubmitBean bean) {
        // Raw callback: the success value is ignored and only completion is reported to the view.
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
