/*
 * Loads a list of BillTypeBean through BillTypeModel with no request parameters and forwards
 * either the list or the error message to the view.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.BillTypeBean;
import com.jk.industrialpark.constract.BillTypeConstract;
import com.jk.industrialpark.model.BillTypeModel;

import java.util.List;

public class BillTypePresenter extends BasePresenter<BillTypeConstract.View> implements BillTypeConstract.Presenter {

    private BillTypeModel model;

    public BillTypePresenter(Context context) {
        model = new BillTypeModel(context);
    }

    @Override
    public void getData() {
        // No request bean is passed, so the model alone decides what is loaded.
        model.getData(new BaseModelCallBack<List<BillTypeBean>>() {
            @Override
            public void onSuccess(List<BillTypeBean> list) {
                if (getView() != null) {
                    getView().getDataNext(list);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) {
                    // The error text is passed through unchanged; a missing view drops it.
                    getView().getDataError(errorMsg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
