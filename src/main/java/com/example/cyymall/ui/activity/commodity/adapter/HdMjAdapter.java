/*
 * Binds PromoTag items to the item_preferential layout, one row per tag.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;

public class HdMjAdapter extends BaseQuickAdapter<PromoTag, BaseViewHolder> {
    public HdMjAdapter() {
        this(R.layout.item_preferential);
    }
    public HdMjAdapter(int itemLayout) {
        super(itemLayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoTag item) {
        // The tag text goes into tvName and its message into tvPrice, so both views must exist in
        // whichever layout is used.
        helper.setText(R.id.tvName,item.getTag());
        helper.setText(R.id.tvPrice,item.getMsg());
    }
}
