/*
 * Supplies text tags to the custom FlowLayout, building each tag in code as a bold 12sp TextView
 * on a tag background drawable. setNewData replaces the list, addData appends to it, and
 * setCheckedPosition toggles a checked index. Each of them calls notifyChange so the layout
 * rebuilds, though addData does so only when it appends.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import java.util.List;

public class MyFlowLayoutAdapter extends FlowLayoutAdapter {
    private List<String> dataList;

    private int mCheckedPosition = -1;

    public MyFlowLayoutAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    /**
     * 设置当前选中的位置
     */
    public void setCheckedPosition(int position) {
        // Repeating the current position resets it to -1.
        if (mCheckedPosition == position) {
            mCheckedPosition = -1;
        } else {
            mCheckedPosition = position;
        }
        notifyChange();
    }

    public void setNewData(List<String> data) {
        // Replaces the list reference with no null check; getItemCount then counts a null list as
        // zero tags.
        dataList = data;
        notifyChange();
    }

    public void addData(List<String> data) {
        if (data != null) {
            if (dataList != null) {
                dataList.addAll(data);
                notifyChange();
            }
        }
    }

    @Override
    protected View createView(Context context, FlowLayout parent, int position) {
        TextView view = new TextView(context);
        view.setText(dataList.get(position));
        // setTextSize with a single argument uses sp, while the padding below is in raw pixels,
        // not converted through dip2px.
        view.setTextSize(12);
        view.setTextColor(context.getResources().getColor(R.color.M0));
        view.setTypeface(null, Typeface.BOLD);
        view.setBackgroundResource(R.drawable.tag_fff4f0_background);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
        );
        params.topMargin = dip2px(context, 8);
        params.rightMargin = dip2px(context, 6);
        view.setLayoutParams(params);
        view.setPadding(16,6,16,6);
        return view;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    /**
     * 根据手机屏幕分辨率从dp转为px 单位
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds the result: 8dp at density 1.5 gives 12.5, cast to 12; 6dp at density
        // 2.75 gives 17.0, so 17.
        return (int) (dpValue * scale + 0.5f);
    }
}
