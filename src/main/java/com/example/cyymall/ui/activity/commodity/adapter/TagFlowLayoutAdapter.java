/*
 * Supplies a FlowLayout with tag TextViews built from a list of strings, and tracks one checked
 * position that toggles on repeat selection. Each change to the data or the checked position calls
 * notifyChange. Item count and lookup treat a null list as empty.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;
import com.example.cyymall.utils.CyyColorUtil;

import java.util.List;

public class TagFlowLayoutAdapter extends FlowLayoutAdapter {

    private List<String> dataList;
    /**
     * -1 means no tag is checked.
     */
    private int mCheckedPosition = -1;

    public TagFlowLayoutAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    /**
     * Selecting the checked position again clears it. Set 2 gives 2, set 2 again gives -1, and
     * then set 3 gives 3.
     */
    public void setCheckedPosition(int position) {
        if (mCheckedPosition == position) {
            mCheckedPosition = -1;
        } else {
            mCheckedPosition = position;
        }
        notifyChange();
    }
    public void setNewData(List<String> labelList) {
        dataList = labelList;
        notifyChange();
    }
   /**
    * Appends into the list held by this adapter, which changes that list in place. Nothing happens
    * if either list is null, and no notify is sent.
    */
   public void addData(List<String> labelList) {
        if(labelList != null && dataList != null) {
            dataList.addAll(labelList);
            notifyChange();
        }
    }
    @Override
    protected View createView(Context context, FlowLayout flowLayout, int index) {

        TextView tv = new TextView(context);
        tv.setText(dataList.get(index));
        tv.setTextSize(12);
        tv.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_FF984F35));
        tv.setBackgroundResource(R.drawable.tag_fff4f0_background);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // Margins are converted from dp, but the padding below uses raw pixels.
        layoutParams.topMargin = dip2px(context, 8);
        layoutParams.rightMargin = dip2px(context, 6);
        tv.setLayoutParams(layoutParams);
        tv.setPadding(8, 3, 8, 3);
        return tv;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero tags.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int index) {
        return  dataList == null ? null : dataList.get(index);
    }

    /**
     * dip转px
     */
    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 6dp at density
        // 2.75 is 16.5, plus 0.5 gives 17.0, which becomes 17.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
