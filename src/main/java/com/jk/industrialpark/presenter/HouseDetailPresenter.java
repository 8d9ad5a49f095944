/*
 * Drives a house detail screen with two independent requests to HouseDetailModel: getData loads
 * one HouseResourceBean and submit sends an HttpHouseSubmitBean. Each request gets its own
 * callback that reports to a matching pair of view methods, getDataNext/getDataError and
 * submitNext/submitError, so the two can be issued in any order. The model built from the context
 * is the only shared state.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseSubmitBean;
import com.jk.industrialpark.constract.HouseDetailConstract;
import com.jk.industrialpark.model.HouseDetailModel;

public class HouseDetailPresenter extends BasePresenter<HouseDetailConstract.View> implements HouseDetailConstract.Presenter {
    private HouseDetailModel model;

    public HouseDetailPresenter(Context mContext) {
        model = new HouseDetailModel(mContext);
    }

    @Override
    public void getData(HttpHouseDetailBean httpHouseDetailBean) {
        model.getData(httpHouseDetailBean, new BaseModelCallBack<HouseResourceBean>() {
            @Override
            public void onSuccess(HouseResourceBean houseResourceBean) {
                if (getView() == null) return;
                getView().getDataNext(houseResourceBean);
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

    @Override
    public void submit(HttpHouseSubmitBean httpHouseSubmitBean) {
        // The success payload is typed Object and is not passed on; the view is only told that the
        // submission succeeded, through submitNext.
        model.submit(httpHouseSubmitBean, new BaseModelCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Skipped when getView() is null, so neither submitNext nor submitError runs
                // without a view.
                if (getView() == null) return;
                getView().submitNext();
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().submitError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
