/*
 * Stand-in for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (lzyzsd JsBridge, not served
 * by any registry here), written from the app's handlers: onCallBack(String) answers the other side.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
