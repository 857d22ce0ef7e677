/*
 * Adds a top gap of space pixels to every item except those in the first row of a vertical list or
 * grid.
 */
package com.example.cyymall.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的条目间距：除第一行外，每行条目上方留出 space（px）。
 * 网格布局按行计算，同一行的条目上方间距相同。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and keep whatever offsets the Rect already
        // holds.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Counts positions, not spans, so it matches rows only when each item takes one span. In a
        // 3-span grid, positions 0 to 2 get 0 and position 3 onward get space.
        outRect.top = position >= spanCount ? space : 0;
    }
}
