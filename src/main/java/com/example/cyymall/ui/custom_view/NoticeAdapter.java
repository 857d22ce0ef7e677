/*
 * Abstract source of notice views: an item count and a view built for each index.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.view.View;

public abstract class NoticeAdapter {

    // 获取项目总数
    public abstract int getCount();

    // 获取指定位置的视图
    public abstract View getView(Context context, int index);
}
