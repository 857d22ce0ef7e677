/*
 * Reads the screen height in pixels from the application's DisplayMetrics, the same value as
 * CyyDimenUtil.getPhoneHeightPixels.
 */
package com.example.cyymall.utils;

/**
 * 屏幕尺寸工具类
 */
public class QuecScreenUtil {

    private QuecScreenUtil() {
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight() {
        return CyyGlobalUtils.getApplication().getResources().getDisplayMetrics().heightPixels;
    }
}
