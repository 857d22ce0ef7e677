/*
 * Read-only generic envelope whose payload type comes from T. code is a String, so it is compared
 * with equals, not ==.
 */
package com.example.networklibrary.response;

import java.io.Serializable;

/**
 * The server's reply envelope: code ("00000" on success, see ResponseCode.CODE_SUCCESS), msg and
 * the payload in data.
 */
public class ResponseBodyBean<T> implements Serializable {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
