/*
 * Feeds MySubscriber parsed results and exceptions directly, without a network, and records every
 * listener callback in calls, so one assertion checks both the order and the contents of what was
 * handed on.
 */
package com.jk.industrialpark.http;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * MySubscriber hands data on errcode 200 and the server's message otherwise; transport failures
 * become code "400" with a message by cause.
 */
@RunWith(RobolectricTestRunner.class)
public class MySubscriberTest {

    /**
     * JUnit makes a new instance for each test, so calls starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    private final MySubscriber<HttpResult<String>> subscriber = new MySubscriber<>(new SubscriberOnNextListener<String>() {
        @Override
        public void onNext(String s) {
            calls.add("next:" + s);
        }

        @Override
        public void onError(String errorCode, String error) {
            calls.add("error:" + errorCode + ":" + error);
        }
    });

    private static HttpResult<String> result(String json) {
        // The raw HttpResult.class leaves data as Gson parses it, so the JSON string "x" arrives
        // as a String.
        return new Gson().fromJson(json, HttpResult.class);
    }

    @Test
    public void errcode200HandsOnData_otherCodesHandOnTheMessage() {
        subscriber.onNext(result("{\"errcode\":200,\"errmsg\":\"ok\",\"data\":\"x\"}"));
        subscriber.onNext(result("{\"errcode\":500,\"errmsg\":\"密码错误\",\"data\":null}"));
        // A missing errcode parses as 0, which is not 200, so the message is handed on as an
        // error.
        subscriber.onNext(result("{\"errmsg\":\"no code\"}"));
        assertEquals("[next:x, error:500:密码错误, error:0:no code]", calls.toString());
    }

    @Test
    public void transportFailuresBecomeCode400() {
        subscriber.onError(new ConnectException());
        subscriber.onError(new HttpException(Response.error(404, okhttp3.ResponseBody.create(null, ""))));
        subscriber.onError(new HttpException(Response.error(504, okhttp3.ResponseBody.create(null, ""))));
        subscriber.onError(new IllegalStateException());
        subscriber.onError(new SocketTimeoutException());
        // Every failure reports code 400, and only the message shows which cause was met;
        // unmatched exceptions fall back to the data message.
        assertEquals("[error:400:网络连接超时, error:400:请求的地址不存在, error:400:网络异常，请检查您的网络状态, error:400:数据异常, error:400:网络超时]", calls.toString());
    }
}
