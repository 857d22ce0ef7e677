/*
 * A pair of callbacks for a request: onFinish receives the response text, and onError receives the
 * exception.
 */
package com.example.cyymall.utils;

public interface HttpCallbackListener {
    /**
     * 处理网络响应数据的方法
     * @param response
     */
    void onFinish(final String response);

    /**
     * 出现异常时进行回调
     * @param e
     */
    void onError(Exception e);
}
