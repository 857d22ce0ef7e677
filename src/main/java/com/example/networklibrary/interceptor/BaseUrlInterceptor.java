/*
 * Rewrites each outgoing request's scheme, host and port to those of a base URL chosen per request
 * by a UrlProvider, keeping the original path, query and fragment. A null provider, an empty
 * answer or an unparsable URL sends the request on unchanged.
 */
package com.example.networklibrary.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    
    private UrlProvider urlProvider;
    
    public BaseUrlInterceptor(UrlProvider urlProvider) {
        this.urlProvider = urlProvider;
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (urlProvider == null) {
            return chain.proceed(request);
        }
        
        String newBaseUrl = urlProvider.getBaseUrl(request);
        if (TextUtils.isEmpty(newBaseUrl)) {
            return chain.proceed(request);
        }
        
        HttpUrl newHttpUrl = HttpUrl.parse(newBaseUrl);
        if (newHttpUrl == null) {
            return chain.proceed(request);
        }
        
        HttpUrl oldHttpUrl = request.url();
        // Only the origin is taken from the provided URL, so any path in it is dropped;
        // HttpUrl.port() gives the scheme's default, such as 443 for https, when none is named, so
        // the old port is always replaced.
        HttpUrl newFullUrl = oldHttpUrl.newBuilder()
                .scheme(newHttpUrl.scheme())
                .host(newHttpUrl.host())
                .port(newHttpUrl.port())
                .build();
        
        Request newRequest = request.newBuilder()
                .url(newFullUrl)
                .build();
        
        return chain.proceed(newRequest);
    }
    
    public interface UrlProvider {
        String getBaseUrl(Request request);
    }
}
