/*
 * Scrolls a NestedScrollView so that the top of a nested view lines up with the scroll view's top.
 */
package com.example.cyymall.utils;

import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动工具类
 */
public class ScrollUtils {

    private ScrollUtils() {
    }

    /**
     * 平滑滚动，使 target 的顶部对齐 scrollView 的顶部。target 必须在 scrollView 内
     */
    public static void scrollToView(NestedScrollView scrollView, View target) {
        // target 相对 scrollView 内容顶部的距离：逐级累加到 scrollView 为止
        int top = 0;
        View view = target;
        // The walk also stops at a parent that is not a View, such as a detached root. For
        // example, a target at top 40 inside a child at top 300 gives 340.
        while (view != null && view != scrollView) {
            top += view.getTop();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        // smoothScrollTo keeps the position within the scroll range, so a target near the bottom
        // may stop below the top edge.
        scrollView.smoothScrollTo(0, top);
    }
}
