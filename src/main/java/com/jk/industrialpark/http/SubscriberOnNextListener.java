package com.jk.industrialpark.http;

/**
 * @Description: 回调类
 */

public interface SubscriberOnNextListener<T> {
    /**
     * @param t 返回的实体类数据
     */
    void onNext(T t);

    /**
     * @param errorCode:错误码
     * @param error:错误信息
     */
    void onError(String errorCode, String error);
}
