/*
 * Static color helpers: one looks up a color resource through the application context, the other
 * parses a color string.
 */
package com.example.cyymall.utils;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * 颜色工具类
 */
public class CyyColorUtil {

    private CyyColorUtil() {
    }

    /**
     * 根据颜色资源 id 取颜色值
     */
    public static int getColor(int colorResId) {
        return ContextCompat.getColor(CyyGlobalUtils.getApplication(), colorResId);
    }

    /**
     * "#RRGGBB" 或 "#AARRGGBB" 转为颜色值
     */
    public static int string2Int(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        return Color.parseColor(color);
    }
}
