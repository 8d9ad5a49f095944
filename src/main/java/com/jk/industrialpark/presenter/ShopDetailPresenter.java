/*
 * Fetches one ShopBean through a ShopDetailModel, using a HttpShopDetailBean as the request. The
 * callback sends the bean or the error message to the view, but only while getView() is not null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpShopDetailBean;
import com.jk.industrialpark.constract.ShopDetailConstract;
import com.jk.industrialpark.model.ShopDetailModel;

public class ShopDetailPresenter extends BasePresenter<ShopDetailConstract.View> implements ShopDetailConstract.Presenter {

    /**
     * Created from the Context in the constructor and used only by getData.
     */
    private ShopDetailModel model;

    public ShopDetailPresenter(Context context) {
        this.model = new ShopDetailModel(context);
    }

    @Override
    public void getData(HttpShopDetailBean bean) {

        // On success, the single ShopBean goes to getDataNext. On failure, only the error text
        // reaches getDataError.
        model.getData(bean, new BaseModelCallBack<ShopBean>() {
            @Override
            public void onSuccess(ShopBean response) {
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
