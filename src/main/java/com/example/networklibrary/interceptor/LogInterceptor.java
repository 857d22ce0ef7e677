/*
 * Builds a text preview of each request body and peeks at each response body without consuming it.
 * For a non-multipart request, a body no larger than 1 MB is written into a scratch buffer and up
 * to its first 2048 bytes are decoded in the charset named by its Content-Type. A larger body or a
 * read failure produces a note instead, and an empty result falls back to the quoted URL. The
 * response is buffered up to 1 MB and decoded from a clone, so the caller still reads the whole
 * body.
 */
package com.example.networklibrary.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor {
    
    private static final long MAX_BODY_SIZE = 1024 * 1024; // 1MB

    @Override
    public Response intercept(Chain chain) throws IOException {
        Charset UTF8 = StandardCharsets.UTF_8;
        Request request = chain.request();
        RequestBody requestBody = request.body();
        String rsBody = "";
        // Multipart bodies are skipped, so their preview is always the URL fallback.
        if (requestBody != null && !(requestBody instanceof MultipartBody)) {
            try {
                long contentLength = requestBody.contentLength();
                // An unknown length is reported as -1, which passes this check, so such bodies are
                // still written out in full.
                if (contentLength > MAX_BODY_SIZE) {
                    rsBody = "请求体过大（" + contentLength + "字节），未读取";
                } else {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);

                    // 按Content-Type确定编码
                    Charset charset = StandardCharsets.UTF_8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // An unknown charset name throws here and lands in the catch below, which
                        // replaces the preview with the failure note.
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    }

                    //只读取前2048字节
                    long bytesToRead = Math.min(buffer.size(), 2048);
                    rsBody = buffer.readString(bytesToRead, charset);
                }
            } catch (Throwable e) {
                rsBody = "请求体读取失败：" + e.getMessage();
            }
        }

        if (TextUtils.isEmpty(rsBody)){
            rsBody = "\"" + request.url().toString() + "\"";
        }

        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // 1. 创建HTTP缓存源
            BufferedSource source = responseBody.source();

            // 2. 最多加载MAX_BODY_SIZE字节到缓冲区
            source.request(MAX_BODY_SIZE);

            // 3. 获取缓冲区数据（不影响原body）
            Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();

            // 4. 处理特殊编码
            Charset charset = UTF8;
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                    // 编码异常用UTF-8兜底
                }
            }

            // Reading the clone drains only the copy; reading buffer directly would remove those
            // bytes from the body the caller later reads.
            Buffer clone = buffer.clone();
            String rsBody2 = clone.readString(Math.min(clone.size(), MAX_BODY_SIZE), charset);
        }
        return response;
    }
}
