package com.cc.track.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Network {

    private Retrofit retrofit;


    /**
     * Every instance builds its own Retrofit client; relative endpoint paths resolve against the
     * base URL given here.
     */
    public Network() {
        // 获取retrofit实例
        this.retrofit = new Retrofit.Builder()
                .baseUrl("https://track.example/")//设置服务器路径
                .addConverterFactory(GsonConverterFactory.create())//添加Gson转化库
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
