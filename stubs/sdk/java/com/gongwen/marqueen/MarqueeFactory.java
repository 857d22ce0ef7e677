/*
 * Stand-in for gongwen's com.gongwen.marqueen.MarqueeFactory<T, E> (MarqueeView library, not
 * served by any registry here), written from ComplexViewMF and OrderDetailActivity: built with a
 * Context; setData(list) makes one item view per entry through generateMarqueeItemView, which a
 * MarqueeView then flips through.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private List<E> datas = new ArrayList<>();
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        views.clear();
        for (E data : this.datas) {
            views.add(generateMarqueeItemView(data));
        }
    }

    List<T> getMarqueeViews() {
        return views;
    }

    List<E> getData() {
        return datas;
    }
}
