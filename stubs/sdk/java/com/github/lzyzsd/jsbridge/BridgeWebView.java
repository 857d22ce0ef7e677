/*
 * Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (lzyzsd JsBridge, not served by
 * any registry here), written from the app's calls: a WebView whose pages and Java code exchange
 * messages. Java registers named handlers (registerHandler) that pages call, and calls the page's
 * handlers (callHandler) or its default handler (send).
 *
 * The page side is the script below, injected by BridgeWebViewClient when a page finishes. It
 * exposes window.WebViewJavascriptBridge with init(defaultHandler), registerHandler(name, fn),
 * callHandler(name, data, callback) and send(data, callback), and fires a
 * "WebViewJavascriptBridgeReady" event on document once it exists. Page -> Java messages go
 * through a JavaScript interface; Java -> page messages through evaluateJavascript. A message is
 * {handlerName?, data?, callbackId?}; an answer is {responseId, responseData}. Data that a page
 * sends as an object reaches Java as its JSON text.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "__jsBridgeNative";

    private static final String BRIDGE_JS = "(function() {\n"
            + "  if (window.WebViewJavascriptBridge) { return; }\n"
            + "  var nativeSide = window." + NATIVE_NAME + ";\n"
            + "  var handlers = {};\n"
            + "  var callbacks = {};\n"
            + "  var seq = 0;\n"
            + "  var defaultHandler = null;\n"
            + "  var received = [];\n"
            + "  function post(message) { nativeSide.postMessage(JSON.stringify(message)); }\n"
            + "  function doSend(message, responseCallback) {\n"
            + "    if (responseCallback) {\n"
            + "      var id = 'cb_' + (++seq) + '_' + new Date().getTime();\n"
            + "      callbacks[id] = responseCallback;\n"
            + "      message.callbackId = id;\n"
            + "    }\n"
            + "    post(message);\n"
            + "  }\n"
            + "  function dispatch(message) {\n"
            + "    if (message.responseId) {\n"
            + "      var callback = callbacks[message.responseId];\n"
            + "      delete callbacks[message.responseId];\n"
            + "      if (callback) { callback(message.responseData); }\n"
            + "      return;\n"
            + "    }\n"
            + "    var respond = function(responseData) {\n"
            + "      if (message.callbackId) { post({ responseId: message.callbackId, responseData: responseData }); }\n"
            + "    };\n"
            + "    var handler = message.handlerName ? handlers[message.handlerName] : defaultHandler;\n"
            + "    if (handler) { handler(message.data, respond); }\n"
            + "  }\n"
            + "  window.WebViewJavascriptBridge = {\n"
            + "    init: function(handler) {\n"
            + "      defaultHandler = handler;\n"
            + "      var queued = received || [];\n"
            + "      received = null;\n"
            + "      for (var i = 0; i < queued.length; i++) { dispatch(queued[i]); }\n"
            + "    },\n"
            + "    send: function(data, responseCallback) { doSend({ data: data }, responseCallback); },\n"
            + "    registerHandler: function(name, handler) { handlers[name] = handler; },\n"
            + "    callHandler: function(name, data, responseCallback) {\n"
            + "      doSend({ handlerName: name, data: data }, responseCallback);\n"
            + "    },\n"
            + "    _handleMessageFromNative: function(json) {\n"
            + "      var message = JSON.parse(json);\n"
            // messages for the default handler wait until the page has set one with init()
            + "      if (received && !message.responseId && !message.handlerName) { received.push(message); }\n"
            + "      else { dispatch(message); }\n"
            + "    }\n"
            + "  };\n"
            + "  var event = document.createEvent('Events');\n"
            + "  event.initEvent('WebViewJavascriptBridgeReady');\n"
            + "  event.bridge = window.WebViewJavascriptBridge;\n"
            + "  document.dispatchEvent(event);\n"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /** Callbacks of Java messages waiting for the page's answer, by callback id. */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /** Messages for the page held until its bridge script runs; null while the bridge is there. */
    private List<JSONObject> queuedMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long callbackSeq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Pages call this handler with callHandler(name, data, callback). */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the handler the page registered under handlerName; callBack gets its answer. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sendMessage(handlerName, data, callBack);
    }

    /** Sends data to the page's default handler (the one given to init). */
    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        sendMessage(null, data, responseCallback);
    }

    private void sendMessage(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            if (data != null) {
                message.put("data", data);
            }
        } catch (JSONException e) {
            return;
        }
        runOnMain(() -> {
            if (callBack != null) {
                String callbackId = "java_cb_" + (++callbackSeq) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                try {
                    message.put("callbackId", callbackId);
                } catch (JSONException ignored) {
                    // a plain string key cannot fail
                }
            }
            queueOrDeliver(message);
        });
    }

    /** A new page has no bridge until it finishes loading; messages wait for it. */
    void onBridgePageStarted() {
        if (queuedMessages == null) {
            queuedMessages = new ArrayList<>();
        }
    }

    /** Puts the bridge script into the loaded page, then delivers the messages held for it. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> queued = queuedMessages;
        queuedMessages = null;
        if (queued != null) {
            for (JSONObject message : queued) {
                deliver(message);
            }
        }
    }

    private void queueOrDeliver(JSONObject message) {
        if (queuedMessages != null) {
            queuedMessages.add(message);
        } else {
            deliver(message);
        }
    }

    private void deliver(JSONObject message) {
        evaluateJavascript("window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");", null);
    }

    /** Handles one message from the page, on the main thread. */
    private void handlePageMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = text(message, "responseId");
        if (responseId != null) {
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(text(message, "responseData"));
            }
            return;
        }
        String handlerName = text(message, "handlerName");
        // A message with no handler name, as the page's send() makes, is dropped here: this stub
        // has no setDefaultHandler, unlike JsBridge, whose default handler receives such messages.
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            return;
        }
        String callbackId = text(message, "callbackId");
        handler.handler(text(message, "data"), data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                answer.put("responseId", callbackId);
                if (data != null) {
                    answer.put("responseData", data);
                }
            } catch (JSONException e) {
                return;
            }
            runOnMain(() -> queueOrDeliver(answer));
        });
    }

    /** The value under key as text (objects as their JSON), or null when absent or null. */
    private static String text(JSONObject o, String key) {
        if (!o.has(key) || o.isNull(key)) {
            return null;
        }
        return String.valueOf(o.opt(key));
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /** The object pages reach as window.__jsBridgeNative; called on a WebView thread. */
    private class NativeSide {
        @JavascriptInterface
        public void postMessage(String json) {
            mainHandler.post(() -> handlePageMessage(json));
        }
    }
}
