/*
 * Passes two requests from the view to a MineModel: uploading a photo by its file path, and
 * submitting a HttpMineAvatarBean. Each call gives the model a callback that sends success or
 * failure to the matching view method. If getView() returns null when the answer arrives, the
 * callback drops the result.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMineAvatarBean;
import com.jk.industrialpark.constract.MineConstract;
import com.jk.industrialpark.model.MineModel;

public class MinePresenter extends BasePresenter<MineConstract.View> implements MineConstract.Presenter {

    /**
     * Created from the Context in the constructor. It serves both requests, and this presenter
     * does not share it.
     */
    private MineModel model;

    public MinePresenter(Context context) {
        this.model = new MineModel(context);
    }

    @Override
    public void submitPhoto(String filePath) {

        // On success, the String returned by the model goes to submitPhotoNext unchanged.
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
    public void submitData(HttpMineAvatarBean bean) {

        // This callback uses the raw type, so the success payload arrives as Object and is never
        // read. The view only learns that the submit ended without error.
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
