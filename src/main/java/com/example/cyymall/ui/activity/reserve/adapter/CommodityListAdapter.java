/*
 * Binds each reserve commodity entry to the item_commodity_reserve row layout, showing its SKU
 * name and its quantity followed by its sale unit.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.requestBean.ReserveCommodityDetail;

/**
 * @function 预定商品列表
 */
public class CommodityListAdapter extends BaseQuickAdapter<ReserveCommodityDetail, BaseViewHolder> {
    public CommodityListAdapter() {
        this(R.layout.item_commodity_reserve);
    }

    public CommodityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReserveCommodityDetail bean) {
        holder.setText(R.id.tvName, bean.getSkuName());
        // The quantity and unit are joined with no separator, so a quantity of 3 with unit "box"
        // shows as "3box".
        holder.setText(R.id.tvNum, bean.getSkuQty() + bean.getSkuSaleUnit());
    }
}
