/*
 * Works with park data through a ServiceModel. setPark sends a HttpSetParkBean, and getParkInfo
 * sends no request body. Both calls answer with a ParkBean, but each sends it to its own pair of
 * view methods, so the two outcomes are never confused. Results are discarded when getView()
 * returns null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.ServiceConstract;
import com.jk.industrialpark.model.ServiceModel;

public class ServicePresenter extends BasePresenter<ServiceConstract.View> implements ServiceConstract.Presenter {

    /**
     * Built from the Context in the constructor and shared by setPark and getParkInfo.
     */
    private ServiceModel model;

    public ServicePresenter(Context context) {
        this.model = new ServiceModel(context);
    }

    @Override
    public void setPark(HttpSetParkBean bean) {

        // The ParkBean returned after setting the park goes to setParkNext, separate from what
        // getParkInfo delivers.
        model.setPark(bean, new BaseModelCallBack<ParkBean>() {
            @Override
            public void onSuccess(ParkBean response) {
                if (getView() != null)
                    getView().setParkNext(response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().setParkError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void getParkInfo() {

        // This request passes no bean, so the model alone decides which park is queried. The
        // result goes to getParkInfoNext.
        model.getParkInfo(new BaseModelCallBack<ParkBean>() {
            @Override
            public void onSuccess(ParkBean response) {
                if (getView() != null)
                    getView().getParkInfoNext(response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().getParkInfoError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
