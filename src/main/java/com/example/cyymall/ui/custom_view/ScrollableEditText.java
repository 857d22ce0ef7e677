/*
 * An EditText that keeps touch gestures to itself whenever its text can scroll vertically, so an
 * enclosing scrolling parent does not take them.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class ScrollableEditText extends AppCompatEditText {
    public ScrollableEditText(@NonNull Context context) {
        super(context);
    }

    public ScrollableEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableEditText(@NonNull Context context, @Nullable AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event){
        super.onTouchEvent(event);
        // 检查是否可以垂直滚动
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // 请求父 ScrollView 不拦截事件
            getParent().requestDisallowInterceptTouchEvent(true);
            // Releasing on ACTION_UP lets the parent intercept the next gesture again.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning true whatever super returned makes this view receive the whole gesture.
        return true;
    }
}
