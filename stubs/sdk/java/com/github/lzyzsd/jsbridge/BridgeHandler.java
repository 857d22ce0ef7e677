/*
 * Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (lzyzsd JsBridge, not served by
 * any registry here), written from the app's handlers: one call per message a page sends to a
 * registered handler name.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /**
     * @param data     the data the page sent (a JSON string in this app)
     * @param function answers the page's callback; calling it is optional
     */
    void handler(String data, CallBackFunction function);
}
