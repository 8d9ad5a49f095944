/*
 * Turns RxJava observer events into calls on a SubscriberOnNextListener. Each emitted item is read
 * as an HttpResult: an errcode of 200 passes its data to onNext, and any other code passes that
 * code and its errmsg to onError. Transport failures arrive in onError, where the exception type
 * picks a fixed message that is always reported with the code "400". The progress-dialog hooks are
 * called at start, on completion and on error.
 */
package com.jk.industrialpark.http;

import android.content.Context;
import android.util.Log;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class MySubscriber<T> extends DisposableObserver<T> {

    /**
     * May be null; onNext checks for this, while in onError the call is inside the try block.
     */
    private SubscriberOnNextListener mSubscriberOnNextListener;
    private Context context;

    public MySubscriber(SubscriberOnNextListener mSubscriberOnNextListener) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
    }


    public MySubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;

    }

    public MySubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context, boolean ifDialog) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;

    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }


    /**
     * The exception types tested here do not extend one another, so only the HttpException branch
     * looks at a status code: 504 and 404 get their own messages, and any other code, such as 500,
     * gets the generic failure message, still under "400".
     */
    @Override
    public void onError(Throwable e) {

        // Anything the listener throws is caught and printed, and the finally block still logs the
        // original error and dismisses the dialog.
        try {

            if (e instanceof SocketTimeoutException) {
                mSubscriberOnNextListener.onError("400", "网络超时");
            } else if (e instanceof ConnectException) {
                mSubscriberOnNextListener.onError("400", "网络连接超时");
            } else if (e instanceof SSLHandshakeException) {
                mSubscriberOnNextListener.onError("400", "安全证书异常");
            } else if (e instanceof HttpException) {
                HttpException httpExceptiona = (HttpException) e;
                int httpcode = httpExceptiona.code();
                if (httpcode == 504) {
                    mSubscriberOnNextListener.onError("400", "网络异常，请检查您的网络状态");
                } else if (httpcode == 404) {
                    mSubscriberOnNextListener.onError("400", "请求的地址不存在");
                } else {
                    mSubscriberOnNextListener.onError("400", "请求失败");
                }
            } else if (e instanceof UnknownHostException) {
                mSubscriberOnNextListener.onError("400", "域名解析失败");
            } else {

                mSubscriberOnNextListener.onError("400", "数据异常");

            }
        } catch (Exception e1) {
            e1.printStackTrace();

        } finally {

            Log.e("MySubscriber", "error:" + e.getMessage());
            dismissProgressDialog();
        }

    }


    @Override
    public void onNext(T t) {
        // The cast runs before the null check, so an item that is not an HttpResult throws
        // ClassCastException even with no listener.
        HttpResult httpResult = (HttpResult) t;
        if (mSubscriberOnNextListener != null) {
            // For example, errcode 500 becomes onError("500", errmsg), because the int is joined
            // with an empty string to make the code text.
            if (httpResult.getErrcode() == 200) {
                mSubscriberOnNextListener.onNext(httpResult.getData());
            } else {
                mSubscriberOnNextListener.onError(httpResult.getErrcode() + "", httpResult.getErrmsg());
            }
        }

    }

    private void showProgressDialog() {


    }

    private void dismissProgressDialog() {


    }

}
