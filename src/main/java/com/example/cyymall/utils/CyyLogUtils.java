/*
 * Offers static logging entry points for each level, and every method body is empty, so no call
 * prints anything. The private constructor prevents instances.
 */
package com.example.cyymall.utils;

/**
 * 这个类是打印log日志的控制类
 */
public class CyyLogUtils {
    // 单条日志最大长度
    private static final int MAX_LOG_LENGTH = 3500;

    private CyyLogUtils() {
    }

    /**
     * i信息
     */
    public static void i(Object obj, String msg) {
    }

    /**
     * d调试信息
     */
    public static void d(Object obj, String msg) {
    }

    /**
     * e错误信息
     */
    public static void e(Object obj, String msg) {
    }

    /**
     * w警告信息
     */
    public static void w(Object obj, String msg) {
    }

    /**
     * v冗长的信息
     */
    public static void v(Object obj, String msg) {
    }

    /**
     * 输出对象的json格式
     */
    public static void dJson(Object obj, String json) {
    }
}
