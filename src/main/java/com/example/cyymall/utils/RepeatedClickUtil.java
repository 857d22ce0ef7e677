/*
 * Detects a repeat click on the same button id within a time window, keeping one shared record of
 * the last accepted click.
 */
package com.example.cyymall.utils;

/**
 * description  ：防连点处理  buttonId 为控件定义的id 有多个按钮同时处理 可以多次传入但需要id确定
 */

public class RepeatedClickUtil {

    /**
     * 默认1.5s才可重复点击
     */
    private static final long DIFF = 1500;

    private static long lastClickTime;

    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A blocked click does not refresh lastClickTime. With 1500 ms, the same id at 0, 1000 and
        // 1600 ms gives false, true, false.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }

}
