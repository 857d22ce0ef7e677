/*
 * Builds two Retrofit instances over separate OkHttp clients and hands out service proxies from
 * them. Both instances use Gson conversion and RxJava2 call adapters. A Builder collects the
 * context, base URL, optional header and URL providers, extra interceptors and static headers, and
 * build() passes it to the private constructor, which copies these settings and runs init() once.
 * The default client uses 30-second timeouts and the custom interceptors. The upload client uses a
 * 60-second connect timeout, 300-second read and write timeouts and a LogInterceptor. Both clients
 * share one header interceptor, and each gets its own BaseUrlInterceptor when a URL provider is
 * set.
 */
package com.example.networklibrary;

import android.content.Context;

import com.example.networklibrary.interceptor.BaseUrlInterceptor;
import com.example.networklibrary.interceptor.HeaderInterceptor;
import com.example.networklibrary.interceptor.LogInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Seconds; applied to connect, read and write on the default client.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * Seconds; applied only to read and write on the upload client, whose connect timeout is a
     * literal 60.
     */
    private static final int UPLOAD_TIMEOUT = 300;

    private Context mContext;
    private Retrofit mRetrofit = null;
    private Retrofit mRetrofitUpload = null;

    private String baseUrl;
    private HeaderInterceptor.HeaderProvider headerProvider;
    private BaseUrlInterceptor.UrlProvider urlProvider;
    private List<Interceptor> interceptors = new ArrayList<>();
    private Map<String, String> headers = new HashMap<>();

    private RetrofitManager(Builder builder) {
        this.mContext = builder.context.getApplicationContext();
        this.baseUrl = builder.baseUrl;
        this.headerProvider = builder.headerProvider;
        this.urlProvider = builder.urlProvider;
        // This is the Builder's own list, not a copy, but init() moves its entries into OkHttp
        // builders whose build() takes a snapshot, so interceptors added to the Builder later
        // reach neither client.
        this.interceptors = builder.interceptors;
        this.headers = builder.headers;

        // Must run last, because init() reads every field set above.
        init();
    }

    private void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 添加Header拦截器
        HeaderInterceptor headerInterceptor;
        // A header provider, when set, takes precedence and the static headers map is never handed
        // to the interceptor.
        if (headerProvider != null) {
            headerInterceptor = new HeaderInterceptor(headerProvider);
        } else {
            headerInterceptor = new HeaderInterceptor(headers);
        }
        // OkHttp runs application interceptors in the order added, so on this client the header
        // step runs first, then the URL rewrite, then the custom interceptors.
        builder.addInterceptor(headerInterceptor);

        // 添加动态Url拦截器
        if (urlProvider != null) {
            builder.addInterceptor(new BaseUrlInterceptor(urlProvider));
        }

        // 添加其他自定义拦截器
        for (Interceptor interceptor : interceptors) {
            // Custom interceptors go only on the default client; services from getUploadService
            // never run them.
            builder.addInterceptor(interceptor);
        }

        // 配置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // 配置失败重试
        builder.retryOnConnectionFailure(true);

        // 配置Retrofit
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // 配置上传服务的Retrofit
        OkHttpClient.Builder uploadBuilder = new OkHttpClient.Builder();

        // 添加日志拦截器
        uploadBuilder.addInterceptor(new LogInterceptor());

        // 添加Header拦截器
        uploadBuilder.addInterceptor(headerInterceptor);

        // 添加动态Url拦截器
        if (urlProvider != null) {
            // This sits after the LogInterceptor, so the URL that LogInterceptor falls back to is
            // the one before this host rewrite.
            uploadBuilder.addInterceptor(new BaseUrlInterceptor(urlProvider));
        }

        // 配置超时
        uploadBuilder.connectTimeout(60, TimeUnit.SECONDS);
        // A single read or write may stall up to 300 seconds before failing, ten times the default
        // client's 30.
        uploadBuilder.readTimeout(UPLOAD_TIMEOUT, TimeUnit.SECONDS);
        uploadBuilder.writeTimeout(UPLOAD_TIMEOUT, TimeUnit.SECONDS);

        // 配置失败重试
        uploadBuilder.retryOnConnectionFailure(true);

        // 配置上传专用的Retrofit
        mRetrofitUpload = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(uploadBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 获取默认Service
     */
    public <T> T getService(final Class<T> service) {
        // Proxies from here run on the default client: 30-second timeouts and the custom
        // interceptors, but no LogInterceptor.
        return mRetrofit.create(service);
    }

    /**
     * 获取上传Service
     */
    public <T> T getUploadService(final Class<T> service) {
        // Proxies from here run on the upload client, which has the LogInterceptor but none of the
        // custom interceptors.
        return mRetrofitUpload.create(service);
    }

    /**
     * 构建器
     */
    public static class Builder {
        private Context context;
        private String baseUrl;
        private HeaderInterceptor.HeaderProvider headerProvider;
        private BaseUrlInterceptor.UrlProvider urlProvider;
        private List<Interceptor> interceptors = new ArrayList<>();
        private Map<String, String> headers = new HashMap<>();

        public Builder(Context context, String baseUrl) {
            // A null context throws here; only the application context is kept, so an Activity
            // passed in is not held by the manager.
            this.context = context.getApplicationContext();
            this.baseUrl = baseUrl;
        }

        public Builder setHeaderProvider(HeaderInterceptor.HeaderProvider provider) {
            this.headerProvider = provider;
            return this;
        }

        public Builder setUrlProvider(BaseUrlInterceptor.UrlProvider provider) {
            this.urlProvider = provider;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        /**
         * A repeated key replaces the earlier value, and every static header is ignored once a
         * header provider is set.
         */
        public Builder addHeader(String key, String value) {
            this.headers.put(key, value);
            return this;
        }

        public Builder addHeaders(Map<String, String> headers) {
            // A null map is skipped; for keys already present, the new entries overwrite the old
            // values.
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        /**
         * Each call yields a new manager with its own pair of clients, sharing this Builder's
         * interceptor list and header map.
         */
        public RetrofitManager build() {
            return new RetrofitManager(this);
        }
    }
}
