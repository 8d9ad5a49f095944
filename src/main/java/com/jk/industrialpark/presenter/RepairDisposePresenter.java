/*
 * Sends a repair disposal screen's uploads through a RepairDisposeModel: a photo given by its file
 * path, and a HttpDispose form. Each callback routes success or failure to a matching view method.
 * Nothing is delivered when getView() returns null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDispose;
import com.jk.industrialpark.constract.RepairDisposeConstract;
import com.jk.industrialpark.model.RepairDisposeModel;

public class RepairDisposePresenter extends BasePresenter<RepairDisposeConstract.View> implements RepairDisposeConstract.Presenter {

    /**
     * Created from the Context in the constructor and shared by both submit methods.
     */
    private RepairDisposeModel model;

    public RepairDisposePresenter(Context context) {
        this.model = new RepairDisposeModel(context);
    }


    @Override
    public void submitPhoto(String filePath) {

        // On success, the model's String response goes straight to submitPhotoNext. On failure,
        // the error text goes to submitPhotoError.
        model.submitPhoto(filePath, new BaseModelCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                if (getView() != null)
                    getView().submitPhotoNext(response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().submitPhotoError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void submitData(HttpDispose bean) {

        // This callback uses the raw type, so the payload arrives as Object and is not read. The
        // view only gets submitDataNext with no data.
        model.submitData(bean, new BaseModelCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (getView() != null)
                    getView().submitDataNext();
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().submitDataError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

}
