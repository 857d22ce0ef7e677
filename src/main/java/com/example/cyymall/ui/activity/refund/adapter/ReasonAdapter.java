/*
 * Shows refund reasons as rows of reason text with a checked or unchecked icon, chosen from each
 * ReasonBean's select flag. The adapter only reads that flag and never changes it.
 */
package com.example.cyymall.ui.activity.refund.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.refund.ReasonBean;

public class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {

    public ReasonAdapter() {
        this(R.layout.item_reason);
    }


    public ReasonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReasonBean bean) {
        holder.setText(R.id.tvName,bean.getReason());
        // The flag is read only at bind time, so a row must be rebound before a changed flag
        // shows.
        if (bean.isSelect()) {
            holder.setImageResource(R.id.ivSelect, R.mipmap.cart_select);
        } else {
            holder.setImageResource(R.id.ivSelect, R.mipmap.ic_cart_not_select);
        }
    }

}
