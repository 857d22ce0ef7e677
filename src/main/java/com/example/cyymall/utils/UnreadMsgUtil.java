/*
 * Writes an unread count into a badge TextView, hiding the badge instead of showing zero.
 */
package com.example.cyymall.utils;

import android.view.View;
import android.widget.TextView;

/**
 * 未读数角标工具类
 */
public class UnreadMsgUtil {

    private UnreadMsgUtil() {
    }

    /**
     * 显示未读数：大于 99 显示 "99+"；小于等于 0 时隐藏角标
     */
    public static void show(TextView badgeView, int num) {
        if (num <= 0) {
            badgeView.setVisibility(View.GONE);
            return;
        }
        // For example, 5 shows "5", 99 shows "99", and 100 shows "99+".
        badgeView.setText(num > 99 ? "99+" : String.valueOf(num));
        badgeView.setVisibility(View.VISIBLE);
    }
}
