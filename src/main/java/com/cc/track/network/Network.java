/*
 * Builds one Retrofit instance for the track API, with Gson conversion and an OkHttp interceptor
 * that can send every request to another server; callers create service interfaces from
 * getRetrofit.
 */
package com.cc.track.network;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Network {

    private Retrofit retrofit;


    public Network() {
        // 获取retrofit实例
        this.retrofit = new Retrofit.Builder()
                .baseUrl("https://track.example/")//设置服务器路径
                .addConverterFactory(GsonConverterFactory.create())//添加Gson转化库
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    // the track server's host comes from the same setting as the mall's (cyymall.server), when set
                    String to = System.getProperty("cyymall.server");
                    // Without the system property, requests go to the built-in base URL unchanged.
                    // When it is set, only the scheme, host and port are replaced, so the path and
                    // query stay as Retrofit built them. A malformed value makes HttpUrl.get
                    // throw.
                    if (to == null) return chain.proceed(chain.request());
                    HttpUrl host = HttpUrl.get(to), url = chain.request().url();
                    return chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build()).build());
                }).build())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
