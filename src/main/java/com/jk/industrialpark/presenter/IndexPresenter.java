/*
 * Serves the index screen by issuing five separate requests through one IndexModel: the index
 * payload, surrounding shops, park info, a park change and the H5 data delivered as a PolicyBean.
 * Each method pairs a model call with its own callback whose success and failure go to a dedicated
 * pair of view methods, so results from different requests never share a handler. The calls are
 * independent and may be made in any order; the model, created from the context, is the only
 * shared state.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.IndexBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.IndexConstract;
import com.jk.industrialpark.model.IndexModel;

import java.util.List;

public class IndexPresenter extends BasePresenter<IndexConstract.View> implements IndexConstract.Presenter {
    private IndexModel model;

    public IndexPresenter(Context mContext) {
        model = new IndexModel(mContext);
    }

    @Override
    public void getData() {
        // Takes no request bean; the model decides what to load, and the whole IndexBean goes to
        // getDataNext.
        model.getData(new BaseModelCallBack<IndexBean>() {
            @Override
            public void onSuccess(IndexBean indexBean) {
                if (getView() == null) return;
                getView().getDataNext(indexBean);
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
    public void getSurrounding(HttpPolicyBean httpPolicyBean) {
        // Surrounding shops are queried with an HttpPolicyBean and returned to getSurroundingNext
        // as a list of ShopBean.
        model.getSurrounding(httpPolicyBean, new BaseModelCallBack<List<ShopBean>>() {
            @Override
            public void onSuccess(List<ShopBean> shopBeans) {
                if (getView() == null) return;
                getView().getSurroundingNext(shopBeans);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getSurroundingError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getParkInfo() {
        // Both getParkInfo and setPark produce a ParkBean but report through different view
        // methods, so the view can tell a plain lookup from the result of a setPark request.
        model.getParkInfo(new BaseModelCallBack<ParkBean>() {
            @Override
            public void onSuccess(ParkBean parkBean) {
                if (getView() == null) return;
                getView().getParkInfoNext(parkBean);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getParkInfoError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void setPark(HttpSetParkBean httpSetParkBean) {
        // Sends the HttpSetParkBean to the model; the ParkBean it returns goes to setParkNext, and
        // a failure goes to setParkError.
        model.setPark(httpSetParkBean, new BaseModelCallBack<ParkBean>() {
            @Override
            public void onSuccess(ParkBean parkBean) {
                if (getView() == null) return;
                getView().setParkNext(parkBean);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().setParkError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getH5Data(HttpPolicyDetailBean httpPolicyDetailBean) {
        // Looked up with an HttpPolicyDetailBean, the H5 content comes back as a PolicyBean and
        // reaches the view through getH5Next.
        model.getH5Data(httpPolicyDetailBean, new BaseModelCallBack<PolicyBean>() {
            @Override
            public void onSuccess(PolicyBean policyBean) {
                if (getView() == null) return;
                getView().getH5Next(policyBean);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getH5Error(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
