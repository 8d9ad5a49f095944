/*
 * Lets a model report a result, an error message, or completion back to its caller.
 */
package com.jk.industrialpark.base;

/**
 * Model 回调
 */
public interface BaseModelCallBack<T> {

    void onSuccess(T t);

    void onFailure(String msg);

    void onFinish();
}
