/*
 * Two static helpers: one reads this app's PackageInfo, the other tells whether an Activity can
 * still host UI.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Activity 与应用包信息工具类
 */
public class CyyActivityUtil {

    private CyyActivityUtil() {
    }

    /**
     * 本应用的包信息（versionCode / versionName），取不到时返回 null
     */
    public static PackageInfo getPackageManager(Context context) {
        try {
            // Flags 0 asks for no extra data. Callers such as CrashHandler and CyyDeviceUtils
            // check for the null that NameNotFoundException yields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Activity 存在且未结束、未销毁时为 true，可以显示或关闭依附它的弹窗
     */
    public static boolean isAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
