/*
 * Maps a failure code to a fixed Chinese message by testing each known ResponseCode constant in
 * turn; any code that matches none of them gets the generic retry message.
 */
package com.example.networklibrary.utils;

import com.example.networklibrary.constants.ResponseCode;

/**
 * Turns the failure codes BaseObserver reports into messages for the user.
 */
public class NetworkUtils {

    public static String getErrorMsg(String code) {
        if (ResponseCode.HTTP_CODE_10001.equals(code)) {
            return "网络连接超时，请稍后重试";
        } else if (ResponseCode.HTTP_CODE_10002.equals(code)) {
            return "网络连接失败，请检查网络";
        } else if (ResponseCode.HTTP_CODE_10003.equals(code)) {
            return "证书校验失败";
        } else if (ResponseCode.HTTP_CODE_10004.equals(code)) {
            return "网络不可用，请检查网络";
        } else if (ResponseCode.HTTP_CODE_404.equals(code)) {
            return "请求的资源不存在";
        } else if (ResponseCode.HTTP_CODE_500.equals(code)) {
            return "服务器异常，请稍后重试";
        } else if (ResponseCode.HTTP_CODE_504.equals(code)) {
            return "网络错误，请稍后重试";
        }
        // Every code not listed above gets this text.
        return "请求失败，请稍后重试";
    }
}
