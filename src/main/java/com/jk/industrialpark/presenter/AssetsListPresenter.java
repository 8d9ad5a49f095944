/*
 * Requests a list of AssetsBean for a HttpAssetsBean through AssetsListModel and passes the list,
 * as received, to getDataNext, or the error text to getDataError.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;
import com.jk.industrialpark.constract.AssetsListConstract;
import com.jk.industrialpark.model.AssetsListModel;

import java.util.List;

public class AssetsListPresenter extends BasePresenter<AssetsListConstract.View> implements AssetsListConstract.Presenter {

    private AssetsListModel model;

    public AssetsListPresenter(Context context) {
        model = new AssetsListModel(context);
    }

    @Override
    public void getData(HttpAssetsBean bean) {
        model.getData(bean, new BaseModelCallBack<List<AssetsBean>>() {
            @Override
            public void onSuccess(List<AssetsBean> list) {
                // The list is forwarded as the same reference, with no filtering and no null or
                // empty check, so the view has to handle an empty result.
                if (getView() != null) {
                    getView().getDataNext(list);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().getDataError(errorMsg);
                }
            }

            // Does nothing; the presenter has no finishing step shared by both outcomes.
            @Override
            public void onFinish() {

            }
        });
    }

}
