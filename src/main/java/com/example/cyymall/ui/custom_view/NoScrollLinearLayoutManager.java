/*
 * Both scroll checks return false, so the list scrolls in neither direction and leaves scrolling
 * to its parent. It keeps LinearLayoutManager's default vertical orientation.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager that never scrolls, for a list shown whole inside a scrolling parent.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
