/*
 * Fetches a single message through MessageDetailModel using an HttpMessageDetailBean. It delivers
 * the MessageBean, or the failure message, to the MessageDetailConstract view. The presenter keeps
 * only the model, created from the context.
 */
package com.jk.industrialpark.presenter;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMessageDetailBean;
import com.jk.industrialpark.constract.MessageDetailConstract;
import com.jk.industrialpark.model.MessageDetailModel;

public class MessageDetailPresenter extends BasePresenter<MessageDetailConstract.View> implements MessageDetailConstract.Presenter {
    private MessageDetailModel model;

    public MessageDetailPresenter(Context mContext) {
        model = new MessageDetailModel(mContext);
    }

    @Override
    public void getData(HttpMessageDetailBean httpMessageDetailBean) {
        model.getData(httpMessageDetailBean, new BaseModelCallBack<MessageBean>() {
            @Override
            public void onSuccess(MessageBean messageBean) {
                // Returns early when getView() is null, so the MessageBean is dropped rather than
                // sent to a missing view.
                if (getView() == null) return;
                getView().getDataNext(messageBean);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                getView().getDataError(msg);
            }

            // No finishing work; both outcomes are fully handled in onSuccess and onFailure.
            @Override
            public void onFinish() {

            }
        });
    }
}
