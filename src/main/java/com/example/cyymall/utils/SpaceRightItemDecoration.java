/*
 * Adds a right gap after every item except the last in a horizontal list.
 */
package com.example.cyymall.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的条目间距：除最后一个外，每个条目右侧留出 space（px）。
 */
public class SpaceRightItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceRightItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With 5 items, positions 0 to 3 get space and position 4 gets 0.
        outRect.right = position < state.getItemCount() - 1 ? space : 0;
    }
}
