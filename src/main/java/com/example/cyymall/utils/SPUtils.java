/*
 * Named SharedPreferences stores, with one wrapper per name cached in SP_UTILS_MAP. Each read and
 * write goes through sp() to the application's store, so a wrapper holds only the name. Writes use
 * apply(), which updates the in-memory values at once and saves to disk in the background. A get
 * right after a put therefore already sees the new value.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 存储工具类
 * 每个文件名对应一个实例，数据保存在 CyyGlobalUtils 的 application 中。
 * 应用只有一个默认存储 "bsm_sp"：getInstance() 与 getInstance("bsm_sp") 读写的是同一个文件，
 * 所以登录时经 "bsm_sp" 写入的 appToken 能被 AuthInterceptor 经 getInstance() 读到。
 */
public class SPUtils {

    // 默认存储文件名
    private static final String DEFAULT_SP_NAME = "bsm_sp";

    /**
     * Reached only from the synchronized getInstance; it grows by one entry per distinct name and
     * is never cleared.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final String spName;

    private SPUtils(String spName) {
        this.spName = spName;
    }

    /** The store of the current application (the system keeps one SharedPreferences a name). */
    private SharedPreferences sp() {
        // Resolved on every call rather than kept in a field, so the wrapper needs the application
        // only when it is used.
        return CyyGlobalUtils.getApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 获取默认存储（"bsm_sp"）
     */
    public static SPUtils getInstance() {
        return getInstance(DEFAULT_SP_NAME);
    }

    /**
     * 获取指定文件名的存储，同名共用一个实例
     */
    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        // apply() returns nothing, so a failed disk write is not reported to the caller.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * 未保存时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        // A key that holds a value of another type makes SharedPreferences throw
        // ClassCastException instead of returning the default.
        return sp().getString(key, defaultValue);
    }

    /**
     * 未保存时返回 false
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
