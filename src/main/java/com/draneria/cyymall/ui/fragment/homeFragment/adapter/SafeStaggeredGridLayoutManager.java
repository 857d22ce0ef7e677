/*
 * A staggered-grid layout manager that catches IndexOutOfBoundsException from layout, vertical
 * scrolling and scroll-state changes, so the exception does not propagate. It adds helpers that
 * reduce the per-span first and last visible positions to single values. When scrolling stops it
 * clears span assignments, and it turns off predictive item animations.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * ===============Description===============
 * <p>
 * bug处理（StaggeredGridLayoutManager和recycle的bug处理）
 */
public class SafeStaggeredGridLayoutManager  extends StaggeredGridLayoutManager {

    public SafeStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the layout pass throws IndexOutOfBoundsException, the exception is discarded and
            // the method returns normally.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Returning 0 reports that none of dy was consumed, so this scroll step moves nothing.
            return 0;
        }
    }


    /**
     * 获取StaggeredGrid第一个可见view的position
     */
    public int findFirstVisibleItemPosition() {
        try {
            int spancount = getSpanCount();
            int[] iPos = new int[spancount];
            findFirstVisibleItemPositions(iPos);
            // Keeps the smallest entry across spans, so two spans reporting [4, 3] give 3.
            // MAX_VALUE survives only when the span count is zero.
            int iFirstPos = Integer.MAX_VALUE;
            for (int i = 0; i < spancount; i++) {
                int ipos = iPos[i];
                if (ipos < iFirstPos) {
                    iFirstPos = ipos;
                }
            }
            if (iFirstPos == Integer.MAX_VALUE) {
                return RecyclerView.NO_POSITION;
            }
            return iFirstPos;
        } catch (Exception e) {
            e.printStackTrace();
            return RecyclerView.NO_POSITION;
        }
    }

    /**
     * 获取StaggeredGrid最后一个可见view的position
     */
    public int findLastVisibleItemPosition() {
        try {
            int spancount = getSpanCount();
            int[] iPos = new int[spancount];
            findLastVisibleItemPositions(iPos);
            // Keeps the largest entry across spans, so [7, 8] gives 8. MIN_VALUE survives only
            // when there are no spans.
            int iLastPos = Integer.MIN_VALUE;
            for (int i = 0; i < spancount; i++) {
                int ipos = iPos[i];
                if (ipos > iLastPos) {
                    iLastPos = ipos;
                }
            }
            if (iLastPos == Integer.MIN_VALUE) {
                return RecyclerView.NO_POSITION;
            }
            return iLastPos;
        } catch (Exception e) {
            e.printStackTrace();
            return RecyclerView.NO_POSITION;
        }
    }

    /**
     * 滑动状态停止的时候重新设置一下，可解决他在多列布局中上下滑含有不同item，崩溃的问题
     */
    @Override
    public void onScrollStateChanged(int state) {
        try {
            super.onScrollStateChanged(state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                // Clears the record of which span each item sits in and requests a new layout.
                // This happens only once scrolling is idle.
                invalidateSpanAssignments();
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass used for predictive
        // animations.
        return false;
    }
}
