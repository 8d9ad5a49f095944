/*
 * Loads lists of RepairServiceBean through a RepairServiceListModel using two kinds of request:
 * getData with a HttpRepairServiceListBean and getMineData with a HttpMalfunctionBean. Both
 * callbacks send results to the same getDataNext and getDataError view methods. The view therefore
 * cannot tell which request produced a given result. Results are dropped when getView() returns
 * null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairServiceListBean;
import com.jk.industrialpark.constract.RepairServiceListConstract;
import com.jk.industrialpark.model.RepairServiceListModel;

import java.util.List;

public class RepairServiceListPresenter extends BasePresenter<RepairServiceListConstract.View> implements RepairServiceListConstract.Presenter {

    /**
     * Created from the Context in the constructor and used by both query methods.
     */
    private RepairServiceListModel model;

    public RepairServiceListPresenter(Context context) {
        this.model = new RepairServiceListModel(context);
    }


    @Override
    public void getData(HttpRepairServiceListBean bean) {

        // On success, the list is forwarded unchanged to getDataNext, which also receives the list
        // from getMineData.
        model.getData(bean, new BaseModelCallBack<List<RepairServiceBean>>() {
            @Override
            public void onSuccess(List<RepairServiceBean> response) {
                if (getView() != null)
                    getView().getDataNext(response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().getDataError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void getMineData(HttpMalfunctionBean bean) {

        // This callback has the same shape as the one in getData and uses the same view methods.
        // If both queries are in flight, whichever answers last is the last one the view sees.
        model.getMineData(bean, new BaseModelCallBack<List<RepairServiceBean>>() {
            @Override
            public void onSuccess(List<RepairServiceBean> response) {
                if (getView() != null)
                    getView().getDataNext(response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().getDataError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }


}
