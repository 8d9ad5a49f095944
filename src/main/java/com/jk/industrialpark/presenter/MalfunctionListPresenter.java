/*
 * Loads repair service records through MalFunctionListModel by sending an HttpMalfunctionBean. It
 * passes the resulting RepairServiceBean list, or the error text, to the MalfunctionListConstract
 * view. The model built from the context is the only state.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;
import com.jk.industrialpark.constract.MalfunctionListConstract;
import com.jk.industrialpark.model.MalFunctionListModel;

import java.util.List;

public class MalfunctionListPresenter extends BasePresenter<MalfunctionListConstract.View> implements MalfunctionListConstract.Presenter {
    private MalFunctionListModel model;

    public MalfunctionListPresenter(Context mContext) {
        model = new MalFunctionListModel(mContext);
    }

    @Override
    public void getData(HttpMalfunctionBean httpMalfunctionBean) {
        model.getData(httpMalfunctionBean, new BaseModelCallBack<List<RepairServiceBean>>() {

            @Override
            public void onSuccess(List<RepairServiceBean> serviceBeans) {
                // When getView() is null the records are discarded, so the view methods run only
                // while a view is present.
                if (getView() == null) return;
                getView().getDataNext(serviceBeans);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getDataError(msg);
            }

            // Empty; nothing further runs after success or failure.
            @Override
            public void onFinish() {

            }
        });
    }
}
