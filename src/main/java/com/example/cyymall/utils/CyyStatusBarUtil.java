/*
 * Status-bar helpers that use the application context for the height and an Activity for
 * everything else. showStatusBar leaves fullscreen and calls transparentStatusBar, which lays
 * content under a transparent bar and then calls setLightStatusBar for the icon shade.
 * setStatusBarColor only turns on bar-background drawing and sets the color. Each call ORs into
 * the decor view's existing system UI flags instead of replacing them.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 * light 为 true 时状态栏图标和文字为深色（适合浅色背景），false 时为浅色。
 */
public class CyyStatusBarUtil {

    private CyyStatusBarUtil() {
    }

    /**
     * 状态栏高度（px），取系统 status_bar_height，取不到时为 0
     */
    public static int getStatusBarHeight() {
        int resourceId = CyyGlobalUtils.getApplication().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource gives 0, so a page padded by this value gets no top padding.
        return resourceId > 0 ? CyyGlobalUtils.getApplication().getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 显示状态栏（退出全屏），状态栏透明、页面内容延伸到状态栏下方，light 决定图标深浅
     */
    public static void showStatusBar(Activity activity, boolean light) {
        // Clearing FLAG_FULLSCREEN brings the bar back; transparentStatusBar does the rest.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        transparentStatusBar(activity, light);
    }

    /**
     * 状态栏透明，页面内容延伸到状态栏下方，light 决定图标深浅
     */
    public static void transparentStatusBar(Activity activity, boolean light) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The layout flags are written before setLightStatusBar reads the flags again, so the
        // light bit is added on top of them.
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
        setLightStatusBar(activity, light);
    }

    /**
     * light 为 true 时状态栏图标为深色，false 时为浅色
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Only the light-icons bit changes. For example, true on a page that already lays out
            // under the bar keeps both layout flags and adds dark icons.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 设置状态栏颜色（颜色值，不是资源 id）
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS is not cleared here; transparentStatusBar and
        // CyyNewStatusBarUtil clear it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
