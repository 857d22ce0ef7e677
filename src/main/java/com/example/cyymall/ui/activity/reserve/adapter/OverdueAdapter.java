/*
 * Lists overdue records. Each row shows a date, an arrived quantity, an overdue time and an
 * overdue quantity, and both quantities carry the unit set through setUnit. The divider line is
 * hidden on the last row only.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.reserve.OverdueBean;

/**
 * @function 过期记录
 */
public class OverdueAdapter extends BaseQuickAdapter<OverdueBean, BaseViewHolder> {
    /**
     * Suffix for both quantities. It should be set before rows bind, because a null unit is
     * concatenated as the text "null".
     */
    private String unit;

    public OverdueAdapter() {
        this(R.layout.item_overdue_record);
    }

    public OverdueAdapter(int layoutResId) {
        super(layoutResId);
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OverdueBean bean) {
        // The position comes from finding the bean in the data list, not from the holder.
        int position = getItemPosition(bean);
        holder.setText(R.id.tvTime, bean.getDate() + "");
        holder.setText(R.id.tvNumAll, bean.getArriveQty() + unit);
        holder.setText(R.id.tvYqTime, bean.getTimeOverAt());
        holder.setText(R.id.tvYqNum, bean.getTimeOverQty() + unit);

        // For example, with 4 records only index 3 hides ivLine.
        if (position == getItemCount() - 1) {
            holder.setGone(R.id.ivLine, true);
        } else {
            holder.setGone(R.id.ivLine, false);
        }
    }
}
