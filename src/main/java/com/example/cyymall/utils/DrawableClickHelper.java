/*
 * Makes the compound drawables of a TextView clickable. A touch listener tests each finger lift
 * against rectangles that getDrawableBounds computes for the left, top, right and bottom
 * drawables. Each rectangle sits against the padded edge and is centred on the other axis. The
 * first hit is reported by index to an OnDrawableClickListener.
 */
package com.example.cyymall.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * TextView Drawable点击事件帮助类
 */
public class DrawableClickHelper {
    
    /**
     * 设置Drawable点击监听器
     * @param textView TextView
     * @param listener 点击监听器
     */
    public static void setDrawableClickListener(TextView textView, OnDrawableClickListener listener) {
        // Null arguments leave the view unchanged.
        if (textView == null || listener == null) {
            return;
        }
        
        // setOnTouchListener replaces any touch listener the view already has.
        textView.setOnTouchListener((v, event) -> {
            // Only the lift is tested. Down and move events return false, so the TextView still
            // handles them.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                
                // 检查点击位置是否在某个Drawable上
                int drawableIndex = getDrawablePosition(textView, x, y);
                if (drawableIndex >= 0) {
                    listener.onDrawableClick(textView, drawableIndex);
                    // Consuming the lift on a hit stops the view's normal click handling for that
                    // touch. Misses return false and behave as usual.
                    return true;
                }
            }
            return false;
        });
    }
    
    /**
     * 获取点击位置对应的Drawable索引
     * @param textView TextView
     * @param x 点击x坐标
     * @param y 点击y坐标
     * @return Drawable索引 (0=左, 1=上, 2=右, 3=下), -1=不在任何Drawable上
     */
    private static int getDrawablePosition(TextView textView, float x, float y) {
        Drawable[] drawables = textView.getCompoundDrawables();
        
        // Indices follow getCompoundDrawables order (left, top, right, bottom), and the first
        // rectangle containing the point wins.
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                Rect bounds = getDrawableBounds(textView, i);
                // Coordinates are truncated to int; Rect.contains includes the left and top edges
                // but excludes the right and bottom.
                if (bounds.contains((int) x, (int) y)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * 获取Drawable的边界矩形
     * @param textView TextView
     * @param index Drawable索引
     * @return Drawable边界矩形
     */
    private static Rect getDrawableBounds(TextView textView, int index) {
        Drawable[] drawables = textView.getCompoundDrawables();
        Drawable drawable = drawables[index];
        int padding = textView.getCompoundDrawablePadding();
        
        // 计算文本内容区域（排除padding）
        int contentWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        int contentHeight = textView.getHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
        
        // 计算Drawable的居中位置
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        
        Rect bounds = new Rect();
        
        switch (index) {
            case 0: // 左
                // Example: a 200x60 view with padding 10 on every side and a 24x24 drawable.
                // contentHeight is 40, so the left rectangle spans x 10..34 and y 10+(40-24)/2 =
                // 18 up to 42.
                bounds.left = textView.getPaddingLeft();
                bounds.right = bounds.left + drawableWidth;
                bounds.top = textView.getPaddingTop() + (contentHeight - drawableHeight) / 2;
                bounds.bottom = bounds.top + drawableHeight;
                break;
                
            case 1: // 上
                // Same example: contentWidth is 180, so the left edge is 10+(180-24)/2 = 88 and
                // the rectangle spans x 88..112.
                bounds.left = textView.getPaddingLeft() + (contentWidth - drawableWidth) / 2;
                bounds.right = bounds.left + drawableWidth;
                bounds.top = textView.getPaddingTop();
                bounds.bottom = bounds.top + drawableHeight;
                break;
                
            case 2: // 右
                // Same example: the right edge is 200-10 = 190, giving x 166..190 over the same
                // vertical range as the left drawable.
                bounds.right = textView.getWidth() - textView.getPaddingRight();
                bounds.left = bounds.right - drawableWidth;
                bounds.top = textView.getPaddingTop() + (contentHeight - drawableHeight) / 2;
                bounds.bottom = bounds.top + drawableHeight;
                break;
                
            case 3: // 下
                bounds.left = textView.getPaddingLeft() + (contentWidth - drawableWidth) / 2;
                bounds.right = bounds.left + drawableWidth;
                bounds.bottom = textView.getHeight() - textView.getPaddingBottom();
                bounds.top = bounds.bottom - drawableHeight;
                break;
        }
        
        return bounds;
    }
    
    /**
     * Drawable点击监听器接口
     */
    public interface OnDrawableClickListener {
        /**
         * Drawable点击回调
         * @param textView TextView
         * @param drawableIndex Drawable索引 (0=左, 1=上, 2=右, 3=下)
         */
        void onDrawableClick(View textView, int drawableIndex);
    }
}
