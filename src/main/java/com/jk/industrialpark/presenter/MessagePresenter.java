/*
 * Backs a message screen with two independent calls on MessageModel: getData loads MessageBean
 * entries from an HttpPageBean, and getParkInfo loads a ParkBean. Each call has its own callback
 * wired to a distinct pair of view methods, so the two results can arrive in either order without
 * clashing. The model built from the context is the only state.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.constract.MessageConstract;
import com.jk.industrialpark.model.MessageModel;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageConstract.View> implements MessageConstract.Presenter {
    private MessageModel model;

    public MessagePresenter(Context mContext) {
        model = new MessageModel(mContext);
    }

    @Override
    public void getData(HttpPageBean httpPageBean) {
        // The HttpPageBean is passed to the model unchanged, and the returned list goes to
        // getDataNext as is.
        model.getData(httpPageBean, new BaseModelCallBack<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> messageBeans) {
                if (getView() == null) return;
                getView().getDataNext(messageBeans);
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
    public void getParkInfo() {
        // Takes no request bean; success goes to getParkInfoNext and failure to getParkInfoError,
        // each only while getView() returns a view.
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
}
