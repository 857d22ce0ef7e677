/*
 * Converts dp and sp to pixels and reads the screen size from DisplayMetrics; the overloads
 * without a Context use CyyGlobalUtils' application.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸转换与屏幕尺寸工具类
 * 不带 Context 的方法使用 CyyGlobalUtils 的 application
 */
public class CyyDimenUtil {

    private CyyDimenUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(float dpValue) {
        return dp2px(CyyGlobalUtils.getApplication(), dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values half up: 1.5dp at density 3 gives
        // 4.5 + 0.5, so 5. The cast truncates toward zero, so -1dp at density 2 gives -1.5, so -1.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * sp 转 px（四舍五入）
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity also includes the user's font-size setting, so the same sp can give
        // different pixels on the same screen.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getPhoneWidthPixels() {
        return getPhoneWidthPixels(CyyGlobalUtils.getApplication());
    }

    public static int getPhoneWidthPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getPhoneHeightPixels() {
        DisplayMetrics dm = CyyGlobalUtils.getApplication().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
