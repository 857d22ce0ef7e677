/*
 * Horizontal scroller that shares touch ownership with its parent. On down it claims the gesture
 * and stops any fling. On move it keeps mostly horizontal drags past the touch slop and gives
 * mostly vertical ones back. At either scroll edge it lets the parent take drags that push
 * outward. A handle to the superclass's OverScroller, read by reflection, lets stopScrollSafely
 * abort motion; isFling with onScrollChanged halts a fling at an edge.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CyyHorizontalScrollView extends HorizontalScrollView {
    /**
     * The down position of the current gesture; each move is measured from here, not from the
     * previous sample.
     */
    private float mInitialMotionX;
    private float mInitialMotionY;
    /**
     * The device's scaled touch slop, in pixels, used as the threshold for deciding the drag
     * direction.
     */
    private int mTouchSlop;
    private static final int TOUCH_SLOP = 10;

    /**
     * xLast and yLast hold the previous sample. The distances add up absolute steps, so
     * back-and-forth motion keeps growing them.
     */
    private float xLast, yLast;
    private float xDistance, yDistance;
    private boolean isScrolling = false;
    /**
     * Set by fling() and on touch up; cleared by stopScrollSafely and when onScrollChanged reaches
     * an edge.
     */
    private boolean isFling = false;
    /**
     * Stays null if reflection fails, in which case stopScrollSafely only pins the position with
     * scrollTo.
     */
    private OverScroller mScroller;

    public CyyHorizontalScrollView(Context context) {
        super(context);
        init(context);
    }

    public CyyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CyyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 禁用过度滚动效果
        setOverScrollMode(OVER_SCROLL_NEVER);
        
        // 设置触摸敏感度
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        
        // 获取 Scroller，用于控制滚动
        try {
            // Reads the superclass's private mScroller field so a running fling can be aborted
            // directly.
            Field scrollerField = HorizontalScrollView.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            mScroller = (OverScroller) scrollerField.get(this);
        } catch (Exception e) {
            // 反射失败时忽略
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Masking removes the pointer-index bits, so secondary-pointer actions such as
            // ACTION_POINTER_DOWN match no case and fall through to the superclass.
            final int action = ev.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                // Each down resets tracking, stops a running fling so the touch catches the
                // content, and claims the gesture from ancestors.
                case MotionEvent.ACTION_DOWN:
                    // 记录初始位置和状态
                    mInitialMotionX = ev.getX();
                    mInitialMotionY = ev.getY();
                    xDistance = yDistance = 0f;
                    xLast = ev.getX();
                    yLast = ev.getY();
                    isScrolling = false;
                    isFling = false;
                    
                    // 强制停止任何正在进行的动画
                    stopScrollSafely();
                    
                    // 默认情况下，请求父视图不要拦截触摸事件
                    disallowParentInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_MOVE:
                    final float x = ev.getX();
                    final float y = ev.getY();
                    // For example, a down at (100,100) and a move to (130,110) give xDiff 30 and
                    // yDiff 10; with a slop of 24 that counts as horizontal and is intercepted.
                    final float xDiff = Math.abs(x - mInitialMotionX);
                    final float yDiff = Math.abs(y - mInitialMotionY);
                    
                    // 记录滑动距离，辅助判断
                    xDistance += Math.abs(x - xLast);
                    yDistance += Math.abs(y - yLast);
                    xLast = x;
                    yLast = y;

                    // 判断是水平滑动还是垂直滑动
                    if (xDiff > mTouchSlop && xDiff > yDiff) {
                        // 水平滑动
                        isScrolling = true;
                        // 禁止父视图拦截事件
                        disallowParentInterceptTouchEvent(true);
                        // Returning true takes the rest of the gesture from the child views and
                        // sends it to onTouchEvent.
                        return true; // 拦截事件
                    } else if (yDiff > mTouchSlop && yDiff > xDiff) {
                        // 垂直滑动
                        isScrolling = false;
                        // 允许父视图拦截事件
                        disallowParentInterceptTouchEvent(false);
                        // Moves within the slop, or with equal differences, match neither branch
                        // and are left to the superclass.
                        return false; // 不拦截事件，让父视图处理
                    }
                    break;
                    
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 重置状态
                    isScrolling = false;
                    // 允许父视图拦截事件
                    disallowParentInterceptTouchEvent(false);
                    break;
            }
            
            // The superclass still makes its own interception decision for every case not returned
            // above.
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            // Any exception is reported as not intercepting.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            final int action = ev.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                // A down reaches this method when no child consumed it, so the same stop-and-claim
                // steps are repeated.
                case MotionEvent.ACTION_DOWN:
                    // 强制停止任何正在进行的滚动
                    stopScrollSafely();
                    
                    mInitialMotionX = ev.getX();
                    mInitialMotionY = ev.getY();
                    xLast = ev.getX();
                    
                    // 确保不让父视图拦截后续事件
                    disallowParentInterceptTouchEvent(true);
                    break;
                    
                case MotionEvent.ACTION_MOVE:
                    float x = ev.getX();
                    // A positive dx means the finger moved right, which scrolls toward the start;
                    // at the left edge nothing more can scroll, so the parent may take the drag.
                    float dx = x - xLast;
                    xLast = x;
                    
                    // 检查是否到达边缘
                    if (isAtLeftEdge() && dx > 0) {
                        // 左边缘，向右滑动，允许父视图处理
                        disallowParentInterceptTouchEvent(false);
                    } else if (isAtRightEdge() && dx < 0) {
                        // 右边缘，向左滑动，允许父视图处理
                        disallowParentInterceptTouchEvent(false);
                    } else {
                        // 正常滑动，自己处理
                        disallowParentInterceptTouchEvent(true);
                    }
                    break;
                    
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Set before the superclass starts momentum from this release, so
                    // onScrollChanged can stop that motion at an edge.
                    isFling = true; // 标记为fling状态，用于检测边缘
                    disallowParentInterceptTouchEvent(false);
                    break;
            }
            
            // The superclass performs the actual dragging and starts the fling.
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查是否在左边缘
     */
    private boolean isAtLeftEdge() {
        return getScrollX() <= 0;
    }


    /**
     * 检查是否在右边缘
     */
    private boolean isAtRightEdge() {
        // For example, with a content range of 1000 and a width of 400, the right edge is reached
        // once scrollX is 600 or more.
        return getScrollX() + getWidth() >= computeHorizontalScrollRange();
    }

    /**
     * 告知父视图是否禁止拦截触摸事件
     */
    private void disallowParentInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            // The request travels up through every ancestor, not only the direct parent.
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * 当滚动位置改变时调用
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        
        // 如果是fling状态且到达边缘，停止滚动
        if (isFling && (isAtLeftEdge() || isAtRightEdge())) {
            // Content no wider than the view satisfies both edge checks, so a fling is stopped at
            // its first scroll change.
            stopScrollSafely();
            isFling = false;
        }
    }
    
    /**
     * 处理fling操作
     */
    @Override
    public void fling(int velocityX) {
        // The flag is set before the superclass starts the fling, so scroll changes during the
        // fling see it.
        isFling = true;
        super.fling(velocityX);
    }

    /**
     * 安全地停止滚动
     */
    private void stopScrollSafely() {
        if (mScroller != null && !mScroller.isFinished()) {
            // Aborting ends the animation, and the scrollTo that follows pins the view at its
            // current offset.
            mScroller.abortAnimation();
        }
        
        // 确保停在当前滚动位置
        scrollTo(getScrollX(), getScrollY());
        
        // 重置fling状态
        isFling = false;
    }
}
