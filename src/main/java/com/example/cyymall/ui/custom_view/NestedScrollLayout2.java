/*
 * A frame layout that, as nested-scroll parent, passes vertical drags from a root list on to an
 * inner child list once the root list can scroll no further down. Callers wire it through the
 * setters: the root list, the child list and view, a refresh layout, and the set of child lists
 * that get rewound. Every pre-scroll goes through onParentScrolling. That method either drives the
 * child list, triggers one load-more per gesture, or lets the root move while other child lists
 * are rewound to the top. Nothing is accepted until setNestedScrollingEnabled(true) is called.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyStatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NestedScrollLayout2 extends FrameLayout implements NestedScrollingParent3 {
    private RecyclerView mRootList, mChildList;
    private View mChildView;
    private boolean isEnable = false;
    private NestedScrollingChildHelper mChildHelper;
    private int mAxes;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Set when a load-more fires and cleared when the next nested scroll starts, so autoLoadMore
     * runs at most once per gesture.
     */
    private boolean isLoadMore;
    private List<RecyclerView> mChildLists;

    public NestedScrollLayout2(Context context) {
        super(context);
    }

    public NestedScrollLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
    }

    public void setChildView(View childView) {
        mChildView = childView;
    }

    public void setChildList(RecyclerView childList) {
        this.mChildList = childList;
    }

    /**
     * The list is created on the first add and holds each RecyclerView once; reset walks it.
     */
    public void addChildLists(RecyclerView childList) {
        if (mChildLists == null) {
            mChildLists = new ArrayList<>();
        }
        if (!mChildLists.contains(childList)) {
            mChildLists.add(childList);
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Only stores the flag read by onStartNestedScroll; the view's own nested-scrolling state
        // is not changed.
        isEnable = enabled;
    }

    public void setRootList(RecyclerView rootList) {
        this.mRootList = rootList;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Only a purely vertical request qualifies; a combined horizontal and vertical axes value
        // is rejected.
        boolean bo = (axes == ViewCompat.SCROLL_AXIS_VERTICAL);
        isLoadMore = false;
        Log.e("NestedScrollLayout2", "onStartNestedScroll" + isEnable);
        return bo && isEnable;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        // The stored axes are what getNestedScrollAxes reports until onStopNestedScroll clears
        // them to 0.
        this.mAxes = axes;
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        this.mAxes = 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Without a child view there is no offset to measure, so the scrolling target keeps the
        // whole distance.
        if (mChildView == null)
            return;
        onParentScrolling(mChildView.getTop(), dy, consumed);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * Needs mRootList set, and smartRefreshLayout too once load-more can fire. consumed[1] is the
     * part of dy this parent takes, and the rest goes back to the scrolling target.
     */
    private void onParentScrolling(int dyUnconsumed, int dy, @NonNull int[] consumed) {
        Log.e("NestedScrollLayout2", "onParentScrolling" + dyUnconsumed + "  " + dy + "   " + mChildView.getTop());
        // Root list at its bottom: downward drags are steered into the child list.
        if (!mRootList.canScrollVertically(1)) {
            if (dy > 0) {
                if (mChildList != null) {
                    // canScrollVertically looks only at the sign of dy, so this asks whether the
                    // child list has room in the drag's direction.
                    if (mChildList.canScrollVertically(dy)) {
                        // While a load-more is pending the step is neither used nor consumed and
                        // passes to the target.
                        if (!isLoadMore) {
                            mChildList.scrollBy(0, dy);
                            consumed[1] = dy;
                        }
                    } else {
                        if (!isLoadMore) {
                            // Child list exhausted: request a load-more once and swallow this
                            // step.
                            smartRefreshLayout.autoLoadMore();
                            consumed[1] = dy;
                            isLoadMore = true;
                        }
                    }
                    // With a child list present, every downward step ends here, so the code below
                    // only acts on upward or zero drags.
                    return;
                }
            }
            // Upward drag at the root's bottom: the child list scrolls back first, and the root
            // moves only once the child list reaches its top.
            if (mChildList != null && mChildList.canScrollVertically(dy)) {
                consumed[1] = dy;
                mChildList.scrollBy(0, dy);
            }
        } else {
            // Root can still scroll down. With top 30 and dy 50 this parent consumes 20 and leaves
            // 30 for the target; with top 60 it consumes nothing.
            if (dyUnconsumed < dy) {
                consumed[1] = dy - dyUnconsumed;
            }
            // Rewinds the other registered child lists while mChildList keeps its position.
            reset(false);
        }
    }

    private void onChildScrolling(int dyUnconsumed, int dy, @NonNull int[] consumed) {
        int scrollY = dyUnconsumed - CyyDimenUtil.dp2px(44f) - CyyStatusBarUtil.getStatusBarHeight();
        Log.e("NestedScrollLayout2", "onChildScrolling" + scrollY + "  " + dy + "   " + mChildList);
        if (scrollY == 0) {
            if (dy < 0 && !mChildList.canScrollVertically(dy)) {
                consumed[1] = dy;
                mRootList.scrollBy(0, dy);
            }
        } else if (0 > dy || scrollY > dy) {
            consumed[1] = dy;
            mRootList.scrollBy(0, dy);
        } else {
            consumed[1] = dy;
            mRootList.scrollBy(0, scrollY);
        }
    }

    public void reset(boolean bo) {
        if (mChildLists == null) return;
        // With true every list goes to position 0; with false, mChildList and lists already at
        // their top (canScrollVertically(-1) false) are skipped.
        for (int i = 0; i < mChildLists.size(); i++) {
            if (bo) {
                mChildLists.get(i).scrollToPosition(0);
            } else if (mChildLists.get(i) != mChildList && mChildLists.get(i).canScrollVertically(-1)) {
                mChildLists.get(i).scrollToPosition(0);
            }
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return mAxes;
    }

    public void removeChildLists(RecyclerView childRecycleView) {
        // Removing a list that was never added, or before any add, does nothing.
        if (mChildLists != null && mChildLists.contains(childRecycleView)) {
            mChildLists.remove(childRecycleView);
        }
    }
}
