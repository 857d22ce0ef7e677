/*
 * Detects the soft keyboard being shown or hidden for one Activity by watching layout passes on
 * its content view and comparing the view's height with the window's visible frame. Each layout
 * pass reschedules a check 100 ms later on the main thread, so a burst of passes produces one
 * check. Listeners are notified only when the shown or hidden state flips. The single instance
 * stays bound to the Activity it was first created with until release() clears it. startMonitoring
 * must be called before any events arrive.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 键盘监听器管理工具类
 * 功能：
 * 1. 监听键盘显示/隐藏状态（单例模式）
 * 2. 回调Activity中的键盘状态变化
 */
public class KeyboardMonitorManager {

    private static KeyboardMonitorManager instance;

    /**
     * A height difference above this many pixels counts as a shown keyboard.
     */
    private static final int KEYBOARD_HEIGHT_THRESHOLD = 100;
    /**
     * Delay in milliseconds between the last layout pass and the measurement.
     */
    private static final int CHECK_DELAY = 100;

    private boolean isKeyboardShowing = false;
    private boolean isMonitoring = false;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private List<OnKeyboardVisibilityChangeListener> listeners = new ArrayList<>();

    // 保存Activity的弱引用，防止内存泄漏
    private WeakReference<Activity> activityRef;
    // 保存根视图
    private View rootView;
    // 用于延迟检测的Handler
    private Handler handler;
    // 上次的界面高度差
    private int lastHeightDiff = 0;

    /**
     * 键盘可见性变化监听器
     */
    public interface OnKeyboardVisibilityChangeListener {
        void onKeyboardShown();
        void onKeyboardHidden();
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private KeyboardMonitorManager(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.rootView = activity.findViewById(android.R.id.content);
        this.handler = new Handler(Looper.getMainLooper());
        initLayoutListener();
    }

    /**
     * 获取单例实例
     */
    public static synchronized KeyboardMonitorManager getInstance(Activity activity) {
        // A later call with a different Activity still returns the instance bound to the first
        // one; release() must run before the manager can bind to another Activity.
        if (instance == null) {
            instance = new KeyboardMonitorManager(activity);
        }
        return instance;
    }

    /**
     * 初始化布局监听器
     */
    private void initLayoutListener() {
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Activity activity = activityRef.get();
                // When the Activity is gone or finishing, the listener detaches itself and
                // schedules no check.
                if (activity != null && !activity.isFinishing()) {
                    // 移除之前的任务，延迟检查键盘状态
                    handler.removeCallbacks(keyboardCheckRunnable);
                    handler.postDelayed(keyboardCheckRunnable, CHECK_DELAY);
                } else {
                    stopMonitoring();
                }
            }
        };
    }

    /**
     * 延迟检查键盘状态的任务
     */
    private Runnable keyboardCheckRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            Rect rect = new Rect();
            // getWindowVisibleDisplayFrame fills in the part of the window that system UI and the
            // keyboard leave uncovered.
            rootView.getWindowVisibleDisplayFrame(rect);

            int rootHeight = rootView.getHeight();
            // Example: a 2000 px root with a visible frame from top 80 to bottom 1280 gives 2000 -
            // 1200 = 800, which is above the 100 px threshold, so the keyboard counts as shown.
            int heightDiff = rootHeight - (rect.bottom - rect.top);

            // 高度差明显变化才触发
            if (Math.abs(heightDiff - lastHeightDiff) > 10) {
                boolean isKeyboardShowing = heightDiff > KEYBOARD_HEIGHT_THRESHOLD;

                // Listeners fire only on a real state change, so repeated layout passes while the
                // keyboard stays open notify once.
                if (isKeyboardShowing != KeyboardMonitorManager.this.isKeyboardShowing) {
                    KeyboardMonitorManager.this.isKeyboardShowing = isKeyboardShowing;

                    if (KeyboardMonitorManager.this.isKeyboardShowing) {
                        notifyKeyboardShown();
                    } else {
                        notifyKeyboardHidden();
                    }
                }

                lastHeightDiff = heightDiff;
            }
        }
    };

    /**
     * 开始监听键盘
     */
    public void startMonitoring() {
        // The isMonitoring flag keeps the layout listener from being registered twice.
        if (!isMonitoring && rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            isMonitoring = true;
        }
    }

    /**
     * 停止监听键盘
     */
    public void stopMonitoring() {
        if (isMonitoring && rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // A check that is still pending is cancelled, so no callback fires after stopping.
            handler.removeCallbacks(keyboardCheckRunnable);
            isMonitoring = false;
        }
    }

    /**
     * 添加键盘状态监听器
     */
    public void addListener(OnKeyboardVisibilityChangeListener listener) {
        // Duplicates are rejected by equals, so a listener added twice is notified once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除键盘状态监听器
     */
    public void removeListener(OnKeyboardVisibilityChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * 通知键盘显示状态
     */
    private void notifyKeyboardShown() {
        // Iterating over a copy lets a listener remove itself from inside its callback.
        for (OnKeyboardVisibilityChangeListener listener : new ArrayList<>(listeners)) {
            listener.onKeyboardShown();
        }
    }

    /**
     * 通知键盘隐藏状态
     */
    private void notifyKeyboardHidden() {
        for (OnKeyboardVisibilityChangeListener listener : new ArrayList<>(listeners)) {
            listener.onKeyboardHidden();
        }
    }

    /**
     * 获取当前键盘显示状态
     */
    public boolean isKeyboardShowing() {
        return isKeyboardShowing;
    }

    /**
     * 释放资源
     */
    public void release() {
        stopMonitoring();
        listeners.clear();
        // Clearing the static field makes the next getInstance call create a fresh instance; an
        // existing reference to this one stays usable but no longer monitors.
        instance = null;
    }

}
