/*
 * Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebViewClient (lzyzsd JsBridge, not
 * served by any registry here). The app's ui.webView.MyWebView extends it and is built with the
 * BridgeWebView it serves ("new MyWebView(context, webView[, url])", then setWebViewClient). Each
 * finished page gets the bridge script, after which messages queued for the page are delivered.
 * Subclasses that override onPageFinished must call super.
 */
package com.github.lzyzsd.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Unlike JsBridge's client, this one does not override shouldOverrideUrlLoading.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.onBridgePageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
