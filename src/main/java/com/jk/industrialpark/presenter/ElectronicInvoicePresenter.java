/*
 * Loads a list of ElectronicBean for a HttpElectronicBean through ElectronicInvoiceModel and
 * passes it to getDataNext, or passes the failure message to getDataError.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.ElectronicBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicBean;
import com.jk.industrialpark.constract.ElectronicInvoiceConstract;
import com.jk.industrialpark.model.ElectronicInvoiceModel;

import java.util.List;

public class ElectronicInvoicePresenter extends BasePresenter<ElectronicInvoiceConstract.View> implements ElectronicInvoiceConstract.Presenter {

    /**
     * Created once from the Context; each presenter owns its own model and holds no other state.
     */
    private ElectronicInvoiceModel model;

    public ElectronicInvoicePresenter(Context context) {
        model = new ElectronicInvoiceModel(context);
    }

    @Override
    public void getData(HttpElectronicBean bean) {
        model.getData(bean, new BaseModelCallBack<List<ElectronicBean>>() {
            @Override
            public void onSuccess(List<ElectronicBean> list) {
                // The list is forwarded as received, with no null or empty check in the presenter.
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

            // Empty; there is no shared finishing step.
            @Override
            public void onFinish() {

            }
        });
    }
}
