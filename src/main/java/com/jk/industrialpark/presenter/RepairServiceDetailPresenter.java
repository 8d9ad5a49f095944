/*
 * Handles three repair service calls through one RepairServiceDetailModel. It loads a
 * RepairServiceBean from a HttpRepairDetailBean, submits a HttpDeliverBean, and fetches a NameBean
 * list from a HttpDeliverName. Each call has its own callback and its own pair of view methods, so
 * the results stay separate whatever order they arrive in. Every callback checks getView() and
 * drops the result when it is null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.NameBean;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverName;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairDetailBean;
import com.jk.industrialpark.constract.RepairServiceDetailConstract;
import com.jk.industrialpark.model.RepairServiceDetailModel;

import java.util.List;

public class RepairServiceDetailPresenter extends BasePresenter<RepairServiceDetailConstract.View> implements RepairServiceDetailConstract.Presenter {

    /**
     * Built from the Context in the constructor and shared by getData, deliver and deliverName.
     */
    private RepairServiceDetailModel model;

    public RepairServiceDetailPresenter(Context context) {
        this.model = new RepairServiceDetailModel(context);
    }


    @Override
    public void getData(HttpRepairDetailBean bean) {
        // The detail request gives back one RepairServiceBean, which goes to getDataNext as
        // received.
        model.getData(bean, new BaseModelCallBack<RepairServiceBean>() {
            @Override
            public void onSuccess(RepairServiceBean response) {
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
    public void deliver(HttpDeliverBean bean) {
        // The Object returned on success is ignored. deliverNext takes no argument, so the view
        // learns only that the submit did not fail.
        model.deliver(bean, new BaseModelCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (getView() != null)
                    getView().deliverNext();
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().deliverError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void deliverName(HttpDeliverName bean) {
        // The name list goes to getNameNext and failures go to getNameError. These are the view's
        // own methods, not the getData pair.
        model.deliverName(bean, new BaseModelCallBack<List<NameBean>>() {
            @Override
            public void onSuccess(List<NameBean> response) {
                if (getView() != null)
                    getView().getNameNext(response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().getNameError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
