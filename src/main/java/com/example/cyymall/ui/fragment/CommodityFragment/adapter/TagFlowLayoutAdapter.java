/*
 * Supplies the FlowLayout with one styled TextView for each string in a list. Margins are given in
 * density-independent units and converted to pixels. The list can be replaced or appended to, and
 * a single checked position can be toggled. Each of these changes ends with notifyChange so the
 * FlowLayoutAdapter base learns of it. getItemCount and getItem treat a null list as empty.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import java.util.List;

public class TagFlowLayoutAdapter extends FlowLayoutAdapter {

    private List<String> dataList;
    /**
     * -1 means nothing is checked; setCheckedPosition moves this between -1 and one chosen index.
     */
    private int mCheckedPosition = -1;

    public TagFlowLayoutAdapter(List<String> dataList) {
        this.dataList = dataList;
    }


    /**
     * Choosing the position that is already checked clears it. With 2 checked, a call with 2 gives
     * -1 and a call with 4 gives 4.
     */
    public void setCheckedPosition(int position) {
        if (mCheckedPosition == position) {
            mCheckedPosition = -1;
        } else {
            mCheckedPosition = position;
        }
        notifyChange();
    }


    public void setNewData(List<String> data) {
        this.dataList = data;
        this.notifyChange();
    }

    /**
     * Nothing happens when either list is null, so after setNewData(null) appends are dropped
     * until a non-null list is set. Items are added into the list reference this adapter holds.
     */
    public void addData(List<String> data) {
        if (null != data && null != dataList) {
            dataList.addAll(data);
            notifyChange();
        }
    }

    @Override
    protected View createView(Context context, FlowLayout layoutView, final int dataPosition) {
        TextView textView = new TextView(context);
        textView.setText(dataList.get(dataPosition));
        textView.setTextSize(12);
        textView.setTextColor(context.getResources().getColor(R.color.tag));
        textView.setBackgroundResource(R.drawable.tag_commodity_background);

        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        margin.topMargin = dip2px(context, 8f);
        margin.rightMargin = dip2px(context, 6f);
        textView.setLayoutParams(margin);
        textView.setPadding(8, 3, 8, 3);
        return textView;
    }

    @Override
    public int getItemCount() {
        if (null == dataList) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (null == dataList) {
            return null;
        }
        return dataList.get(position);
    }

    /**
     * The result is rounded to the nearest pixel. With density 2.75, 8dp gives 8*2.75+0.5 = 22.5,
     * which the int cast truncates to 22.
     */
    public int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
