/*
 * Status-bar helpers for pages that draw under the status bar. One call sets the layout flags, bar
 * color and icon shade together, and another changes only the color. getStatusBarHeight gives the
 * top inset a page must pad itself with.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏工具类
 * 页面内容延伸到状态栏下方，由页面自己按 getStatusBarHeight 留出顶部距离。
 */
public class CyyNewStatusBarUtil {

    private CyyNewStatusBarUtil() {
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下方，状态栏颜色为 color（颜色值），
     * light 为 true 时状态栏图标为深色，false 时为浅色
     */
    public static void setStatusBarImmersiveOnly(Activity activity, int color, boolean light) {
        Window window = activity.getWindow();
        // The bar color set below shows only while the window draws system bar backgrounds and is
        // not translucent, so both flags are fixed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // ORs into the current flags, so other system UI flags already set stay on.
        // LAYOUT_FULLSCREEN puts content under the bar, and LAYOUT_STABLE keeps the insets fixed
        // when bars change.
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clears only the light-icons bit, leaving the layout flags above in place.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }

    /**
     * 只改状态栏颜色（颜色值），沉浸式和图标深浅保持不变
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system dimen is not found, which gives a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
