/*
 * Requests one OtherFunctionBean through an OtherFunctionModel using a HttpOtherFunctionBean. The
 * callback sends the result or the error text to the view, but only while getView() is not null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.OtherFunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOtherFunctionBean;
import com.jk.industrialpark.constract.OtherFunctionConstract;
import com.jk.industrialpark.model.OtherFunctionModel;

public class OtherFunctionPresenter extends BasePresenter<OtherFunctionConstract.View> implements OtherFunctionConstract.Presenter {

    /**
     * Built from the Context in the constructor and used only by getData.
     */
    private OtherFunctionModel model;

    public OtherFunctionPresenter(Context context) {
        this.model = new OtherFunctionModel(context);
    }

    @Override
    public void getData(HttpOtherFunctionBean bean) {

        // The response is a single OtherFunctionBean rather than a list, and it goes to
        // getDataNext as received.
        model.getData(bean, new BaseModelCallBack<OtherFunctionBean>() {
            @Override
            public void onSuccess(OtherFunctionBean response) {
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
