/*
 * Sends an HttpSetParkBean to HttpApi.switchPark and fetches park data through
 * HttpApi.getAllParks, each reporting a ParkBean to a BaseModelCallBack. Both methods wrap the
 * callback in a listener, attach it to a MySubscriber made with the stored Context, and pass the
 * access token from SPUtil. getParkInfo matches MessageModel.getParkInfo line for line, so a
 * change to one may need the same change in the other.
 */
package com.jk.industrialpark.model;

import android.content.Context;

import com.jk.industrialpark.base.BaseModelCallBack;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.ServiceConstract;
import com.jk.industrialpark.http.HttpApi;
import com.jk.industrialpark.http.MySubscriber;
import com.jk.industrialpark.http.SubscriberOnNextListener;
import com.jk.industrialpark.utils.SPUtil;

public class ServiceModel implements ServiceConstract.Model {
    private Context context;
    public ServiceModel(Context context) {
        this.context = context;
    }

    @Override
    public void setPark(HttpSetParkBean bean, final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<ParkBean> listListener = new SubscriberOnNextListener<ParkBean>() {
            @Override
            public void onNext(ParkBean beans) {
                // A null ParkBean ends without any callback.
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                baseModelCallBack.onFailure(msg);
            }
        };
        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.switchPark(mySubscriber,SPUtil.getAccessToken(),bean);
    }

    /**
     * This call takes no request bean; only the token goes with it.
     */
    @Override
    public void getParkInfo(final BaseModelCallBack baseModelCallBack) {
        SubscriberOnNextListener<ParkBean> listListener = new SubscriberOnNextListener<ParkBean>() {
            @Override
            public void onNext(ParkBean beans) {
                if (beans != null) {
                    baseModelCallBack.onSuccess(beans);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only msg is forwarded; errorCode is not passed on.
                baseModelCallBack.onFailure(msg);
            }
        };

        MySubscriber mySubscriber = new MySubscriber<>(listListener, context);
        HttpApi.getAllParks(mySubscriber,SPUtil.getAccessToken());
    }
}
