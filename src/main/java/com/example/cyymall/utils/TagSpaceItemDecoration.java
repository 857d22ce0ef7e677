/*
 * Spaces grid items by splitting each gap between neighbouring columns across their left and right
 * offsets, and puts space above every row except the first.
 */
package com.example.cyymall.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 标签网格的间距：列与列之间、行与行之间都留出 space（px），最外侧不留。
 * 每列分到的左右间距之和相同，所以各列等宽。非网格布局按单列处理。
 */
public class TagSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public TagSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // position % spanCount is the column only when every item takes one span.
        int column = position % spanCount;
        // 例如 3 列、间距 9：左右分别为 (0,6) (3,3) (6,0)
        outRect.left = column * space / spanCount;
        // The right of column c plus the left of column c+1 always add up to exactly space. Each
        // column's total matches only when space divides by spanCount: 3 columns with space 10
        // give (0,7) (3,4) (6,0), and both gaps are 10.
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
