/*
 * Loads two lists through one NavigationListModel: shops, requested with a HttpPolicyBean, and
 * navigation entries, requested with a HttpPageBean. Each request has its own callback, so the two
 * results reach separate view methods and can arrive in either order. Every callback checks
 * getView() first and discards the outcome when it is null.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.NavigationBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.constract.NavigationConstract;
import com.jk.industrialpark.model.NavigationListModel;

import java.util.List;

public class NavigationListPresenter extends BasePresenter<NavigationConstract.View> implements NavigationConstract.Presenter {

    /**
     * Built from the Context in the constructor and used by both list requests.
     */
    private NavigationListModel model;

    public NavigationListPresenter(Context context) {
        this.model = new NavigationListModel(context);
    }


    @Override
    public void getShopListData(HttpPolicyBean bean) {
        // The shop query uses the HttpPolicyBean request type. The list in the response is passed
        // on exactly as received, including when it is empty.
        model.getShopListData(bean, new BaseModelCallBack<List<ShopBean>>() {
            @Override
            public void onSuccess(List<ShopBean> response) {
                if (getView() != null)
                    getView().getShopListNext(response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null)
                    getView().getShopListError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getData(HttpPageBean bean) {
        // On success, the List<NavigationBean> goes to getDataNext. On failure, only the model's
        // error message reaches getDataError.
        model.getData(bean, new BaseModelCallBack<List<NavigationBean>>() {
            @Override
            public void onSuccess(List<NavigationBean> response) {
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
