/*
 * Builds one Retrofit client for the whole app and exposes the AppService interface it generates.
 * toSubscribe then runs any Rx request on an io thread and delivers its results on the main
 * thread. The base URL is read from MyApplication's URL type only once, when the singleton is
 * first created.
 */
package com.jk.industrialpark.http;

import com.jk.industrialpark.application.MyApplication;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：创建 AppService，在 io 线程请求、主线程回调
 */
public class HttpMethod {

    private static HttpMethod instance;
    private final AppService appService;

    private HttpMethod() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // The base URL is fixed here, and appService is final. Changing the URL type in
        // MyApplication later has no effect on this instance.
        appService = new Retrofit.Builder()
                .baseUrl(UrlConfig.getAppUrl(MyApplication.getInstance().getUrlType()))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AppService.class);
    }

    /**
     * synchronized so that two threads calling at the same time cannot each build a client.
     */
    public static synchronized HttpMethod getInstance() {
        if (instance == null) {
            instance = new HttpMethod();
        }
        return instance;
    }

    public AppService getAppService() {
        return appService;
    }

    /**
     * Raw types accept any Observable, which is why the unchecked warning is suppressed. The
     * caller must pair it with an observer of the same item type.
     */
    @SuppressWarnings("unchecked")
    public void toSubscribe(Observable observable, DisposableObserver subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
