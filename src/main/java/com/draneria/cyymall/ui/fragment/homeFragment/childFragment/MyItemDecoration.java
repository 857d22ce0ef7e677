/*
 * A RecyclerView item decoration that draws nothing and reserves no space around items.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ===============Description===============
 *  RecycleView用的
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int spec;

    public MyItemDecoration(Context context, int space) {
        // Converts space from dp to pixels using the display density, so 8 dp at density 2.0 gives
        // 16 px. The int cast drops any fraction.
        spec = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Every side is set to zero, so items get no added gap.
        outRect.set(0, 0, 0, 0 );
    }
}
