/*
 * Stand-in for zhy's com.zhy.view.flowlayout.TagAdapter<T> (hongyangAndroid FlowLayout, not served
 * by any registry here), written from its callers: built on an array of items, and asked by
 * TagFlowLayout for one view per item through getView(parent, position, item).
 */
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    private final T[] datas;

    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.length;
    }

    public T getItem(int position) {
        return datas[position];
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
