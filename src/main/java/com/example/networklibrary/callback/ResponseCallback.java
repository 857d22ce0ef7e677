/*
 * Receives a request's outcome: success with data and a total count, or a fault.
 */
package com.example.networklibrary.callback;

public interface ResponseCallback<T> {
    /**
     * 响应成功
     */
    void onSuccess(T data, int totalCount);

    /**
     * 响应失败
     */
    void onFault(String code, T data, String msg);
}
