/*
 * Every navigation goes through the string form of shouldOverrideUrlLoading, which picks one of
 * four outcomes. Bridge URLs go to the JS bridge client, ordinary web pages are loaded by the
 * WebView itself, the WeChat pay page is loaded again with the Referer header, and any other
 * scheme is sent out as an ACTION_VIEW intent. Returning false lets the WebView load the URL
 * itself; returning true means this code has dealt with it.
 */
package com.example.cyymall.ui.webView;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The WebViewClient of the app's H5 pages (on top of the JS bridge's client): http(s) pages load
 * in the WebView; other schemes (tel:, weixin://, alipays://...) are handed to the app that
 * handles them. WeChat's H5 pay page is loaded with the cashier page as its Referer, which WeChat
 * requires; the two-argument form has no Referer.
 */
public class MyWebView extends BridgeWebViewClient {

    private final Context context;

    private final String referer;

    public MyWebView(Context context, BridgeWebView webView) {
        this(context, webView, null);
    }

    public MyWebView(Context context, BridgeWebView webView, String referer) {
        super(webView);
        this.context = context;
        this.referer = referer;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("yy://")) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Loading the page again with the header and returning true replaces the default load,
            // which would send no Referer.
            if (referer != null && url.startsWith("https://wx.tenpay.com")) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Referer", referer);
                view.loadUrl(url, headers);
                return true;
            }
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The stored context need not be an Activity, and starting an activity from a
            // non-Activity context needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles this scheme: the page stays where it is.
        }
        return true;
    }
}
