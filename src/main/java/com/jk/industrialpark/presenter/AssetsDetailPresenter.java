/*
 * Drives two independent requests through one AssetsDetailModel. getData loads a single AssetsBean
 * for a HttpAssetsDetailBean, and submitData sends a HttpAsstsSubmitBean. Each success and failure
 * is routed to its own pair of view methods. Nothing ties the two calls together, so either may
 * run without the other.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAsstsSubmitBean;
import com.jk.industrialpark.constract.AssetsDetailConstract;
import com.jk.industrialpark.model.AssetsDetailModel;

public class AssetsDetailPresenter extends BasePresenter<AssetsDetailConstract.View> implements AssetsDetailConstract.Presenter {

    /**
     * Created from the Context in the constructor; it is the only state the presenter holds.
     */
    private AssetsDetailModel model;

    public AssetsDetailPresenter(Context context) {
        model = new AssetsDetailModel(context);
    }

    @Override
    public void getData(HttpAssetsDetailBean bean) {
        model.getData(bean, new BaseModelCallBack<AssetsBean>() {
            @Override
            public void onSuccess(AssetsBean bean) {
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

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void submitData(HttpAsstsSubmitBean bean) {
        // The callback has no type argument, so the success payload arrives as Object and is
        // ignored; the view only learns that the submit succeeded.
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
