package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Container that takes a touch away from its RecyclerView whenever the touch is not on an item.
 */
public class RecyclerViewContainer extends FrameLayout {
    private RecyclerView mRecyclerView;

    public RecyclerViewContainer(Context context) {
        super(context);
    }

    public RecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With no list set, normal FrameLayout interception applies.
        if (mRecyclerView == null) {
            return super.onInterceptTouchEvent(event);
        }
        // Decide only when a gesture starts, so a gesture the list already handles is never taken mid-way.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        View itemView = mRecyclerView.findChildViewUnder(event.getX(), event.getY());
        // Intercepts touches that start on empty space, so the list only gets touches that start on an item.
        return itemView == null || mRecyclerView.findContainingItemView(itemView) == null;
    }
}
