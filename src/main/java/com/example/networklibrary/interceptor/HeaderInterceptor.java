/*
 * An OkHttp interceptor that rebuilds each outgoing request with extra headers before passing it
 * down the chain.
 */
package com.example.networklibrary.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds headers to every request: either a fixed map, or the map a HeaderProvider builds for each
 * request.
 */
public class HeaderInterceptor implements Interceptor {

    private HeaderProvider headerProvider;
    private Map<String, String> headers;

    public HeaderInterceptor(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When a provider is set it is preferred and is asked again for every request; otherwise
        // the map fixed at construction is used.
        Map<String, String> map = headerProvider != null ? headerProvider.getHeaders(request) : headers;
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // header() replaces any value of the same name already on the request, unlike
            // addHeader, so these headers override ones the request already had.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }

    public interface HeaderProvider {
        Map<String, String> getHeaders(Request request);
    }
}
