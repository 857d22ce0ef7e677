/*
 * Stand-in for zhy's com.zhy.view.flowlayout.TagFlowLayout (hongyangAndroid FlowLayout, not served
 * by any registry here), written from its callers: a FlowLayout filled from a TagAdapter.
 * setAdapter(adapter) replaces the children with one view per item, in order.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        fill(adapter);
    }

    private <T> void fill(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter view is added as it is. The library's TagFlowLayout wraps each one in a
            // TagView and handles tag clicks and selection, and none of that happens here.
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
