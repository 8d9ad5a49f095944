/*
 * Queries house resources through HouseListModel with an HttpHouseListBean. It passes the returned
 * list to getDataNext, or the failure message to getDataError, on the HouseListConstract view.
 * Only the model is kept, built from the context at construction.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseListBean;
import com.jk.industrialpark.constract.HouseListConstract;
import com.jk.industrialpark.model.HouseListModel;

import java.util.List;

public class HouseListPresenter extends BasePresenter<HouseListConstract.View> implements HouseListConstract.Presenter {
    private HouseListModel model;

    public HouseListPresenter(Context mContext) {
        model = new HouseListModel(mContext);
    }

    @Override
    public void getData(HttpHouseListBean httpHouseListBean) {
        model.getData(httpHouseListBean, new BaseModelCallBack<List<HouseResourceBean>>() {
            @Override
            public void onSuccess(List<HouseResourceBean> houseResourceBeans) {
                // The null check on getView() drops the list when no view is present instead of
                // calling through a null reference.
                if (getView() == null) return;
                getView().getDataNext(houseResourceBeans);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getDataError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
