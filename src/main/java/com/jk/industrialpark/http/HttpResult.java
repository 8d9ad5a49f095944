/*
 * Generic envelope with only getters. Gson fills its fields by name when a response is parsed.
 */
package com.jk.industrialpark.http;

/**
 * 接口返回的统一结构：{"errcode":200,"errmsg":"…","data":…}
 */
public class HttpResult<T> {

    private int errcode;
    private String errmsg;
    private T data;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
