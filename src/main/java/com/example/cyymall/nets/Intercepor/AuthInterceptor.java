/*
 * Checks each outgoing OkHttp request against three URL patterns before it reaches the network. A
 * URL that matches none of them needs the token stored under "appToken". If that token is empty, a
 * locally built 401 response with a JSON body is returned and chain.proceed is never called.
 * Otherwise the request goes on, carrying the token as its Authorization header whenever one is
 * stored, exempt URLs included.
 */
package com.example.cyymall.nets.Intercepor;

import android.text.TextUtils;

import com.example.cyymall.utils.SPUtils;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * 全局认证拦截器
 * 处理所有需要认证的请求，统一添加Authorization头
 */
public class AuthInterceptor implements Interceptor {

    // 无需认证的接口URL模式
    private static final Pattern UA_PATTERN = Pattern.compile(".*/ua($|/.*)");
    /**
     * find() makes this match any URL containing the case-sensitive text "NoAuth", query string
     * included; the trailing group matches anything, so it adds no constraint.
     */
    private static final Pattern NOAUTH_PATTERN = Pattern.compile(".*NoAuth($|.*)");

    // merge 接口同样无需认证
    private static final Pattern MERGE_PATTERN = Pattern.compile(".*/merge($|/.*)");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();

        // 判断是否需要登录授权：不匹配任何免认证模式即需要
        boolean needAuth = !(UA_PATTERN.matcher(url).find() ||
                NOAUTH_PATTERN.matcher(url).find() ||
                MERGE_PATTERN.matcher(url).find());

        // 获取Token
        String token = SPUtils.getInstance().getString("appToken");

        // 如果需要认证但Token为空
        if (needAuth && TextUtils.isEmpty(token)) {
            Timber.w("请求被拦截：需要登录授权 URL: %s", url);

            // 返回一个401响应
            return new Response.Builder()
                    .request(originalRequest)
                    .protocol(Protocol.HTTP_1_1)
                    .code(401)
                    .message("Unauthorized")
                    .body(ResponseBody.create(
                            MediaType.parse("application/json"),
                            "{\"code\":401,\"msg\":\"请先登录\",\"data\":null}"))
                    .build();
        }

        // 构建新的请求
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // 添加Authorization头
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any Authorization value already on the request, and the token is
            // sent as stored, with no scheme prefix.
            requestBuilder.header("Authorization", token);
        }

        // 执行请求
        return chain.proceed(requestBuilder.build());
    }

}
