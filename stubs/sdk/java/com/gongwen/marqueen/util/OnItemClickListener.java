/*
 * Stand-in for gongwen's com.gongwen.marqueen.util.OnItemClickListener (MarqueeView library, not
 * served by any registry here), written from OrderDetailActivity: a tap on one marquee item, with
 * its view, its data and its position.
 */
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {

    void onItemClickListener(V mView, E mData, int mPosition);
}
