/*
 * Shows pickup records. Each row gets the quantity text, payment time and pickup order id. The
 * divider under a row is hidden only for the last item.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.reserve.TakeRecordBean;

/**
 * @function 提货记录
 */
public class TakeCommodityRecordAdapter extends BaseQuickAdapter<TakeRecordBean, BaseViewHolder> {
    public TakeCommodityRecordAdapter() {
        this(R.layout.item_take_commodity_record);
    }

    public TakeCommodityRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TakeRecordBean bean) {
        // The position comes from locating the bean in the data list. For example, with 3 records
        // index 2 hides ivLine, and indexes 0 and 1 show it.
        int position = getItemPosition(bean);
        holder.setText(R.id.tvNum, bean.getTakeQtyTxt());
        holder.setText(R.id.tvTime, bean.getPayAt());
        holder.setText(R.id.tvOrderId, bean.getTakeOrderId());

        if (position == getItemCount() - 1) {
            holder.setGone(R.id.ivLine, true);
        } else {
            holder.setGone(R.id.ivLine, false);
        }
    }
}
