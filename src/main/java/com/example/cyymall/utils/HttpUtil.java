/*
 * Performs a GET request on a newly started thread and hands the result to an
 * HttpCallbackListener. The body is read line by line into one string, so onFinish receives the
 * text with its line breaks removed. Any exception from URL parsing, connecting or reading goes to
 * onError instead. Both callbacks run on that background thread, so a caller that touches views
 * must switch threads itself. The connection is disconnected in every outcome.
 */
package com.example.cyymall.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p/>
 * 描述：http网络工具类
 */
public class HttpUtil {
    /**
     * 建立HTTP请求，并获取Response
     *
     * @param address 请求地址，HTTP完整路径
     */
    public static void sendHttpRequest(final String address, final HttpCallbackListener listener) {
        //开启子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(address);
                    connection = (HttpURLConnection) url.openConnection();
                    //设置请求方式
                    connection.setRequestMethod("GET");
                    // Both timeouts are 8000 ms, so a stalled connect or read throws and ends in
                    // onError.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);//获取返回的数据
                    connection.setDoOutput(false);
                    //获取Response
                    InputStream is = connection.getInputStream();//获取返回数据
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    //回调结果给调用者
                    if (listener != null) {
                        //回调onFinish()方法
                        listener.onFinish(response.toString());
                    }
                } catch (Exception e) {
                    // With a null listener the request still runs, but neither its result nor its
                    // error reaches anyone.
                    if (listener != null) {
                        //回调onError()方法
                        listener.onError(e);
                    }
                } finally {
                    if (connection != null) {
                        //关闭HTTP连接
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
