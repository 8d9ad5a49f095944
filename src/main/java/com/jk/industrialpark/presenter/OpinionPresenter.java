/*
 * Sends an opinion screen's uploads through an OpinionModel: a photo given by its local file path,
 * and a HttpOpinionBean form. Each result comes back to the view through a paired Next or Error
 * method. When getView() returns null, the callback forwards nothing.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOpinionBean;
import com.jk.industrialpark.constract.OpinionConstract;
import com.jk.industrialpark.model.OpinionModel;

public class OpinionPresenter extends BasePresenter<OpinionConstract.View> implements OpinionConstract.Presenter {

    /**
     * Created from the Context in the constructor. Both submit methods use this same instance.
     */
    private OpinionModel model;

    public OpinionPresenter(Context context) {
        this.model = new OpinionModel(context);
    }


    @Override
    public void submitPhoto(String filePath) {

        // On success, the model's String response goes to submitPhotoNext as it is. On failure,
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
    public void submitData(HttpOpinionBean bean) {

        // The Object payload is ignored. submitDataNext takes no argument, so success is reported
        // as a signal only.
        model.submitData(bean, new BaseModelCallBack<Object>() {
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
