/*
 * Binds FeedbackTypeBean rows to item_reason, showing the feedback name and a selected or
 * unselected icon based on isSelect.
 */
package com.example.cyymall.ui.activity.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackTypeBean, BaseViewHolder> {

    public FeedBackAdapter() {
        this(R.layout.item_reason);
    }

    public FeedBackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeBean item) {
        holder.setText(R.id.tvName, item.getFeedbackName());
        // Both branches set the icon, so a recycled row never keeps the icon from an item it
        // showed before.
        if (item.isSelect()) {
            holder.setImageResource(R.id.ivSelect, R.mipmap.cart_select);
        } else {
            holder.setImageResource(R.id.ivSelect, R.mipmap.ic_cart_not_select);
        }
    }
}
