/*
 * Binds the orders in the logistics popup. Each row shows an optional order label, a nested list
 * of that order's goods filled by a new LogisticsCommodityAdapter, and a bottom divider.
 */
package com.example.cyymall.ui.activity.order.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.delivery.ItemOrderBean;

/**
 * 物流配送弹窗订单适配
 */
public class LogisticsOrderAdapter extends BaseQuickAdapter<ItemOrderBean, BaseViewHolder> {
    public LogisticsOrderAdapter() {
        this(R.layout.item_logistics_pop_order);
    }

    public LogisticsOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemOrderBean item) {
        // The order label is shown only for split orders; otherwise it is hidden.
        helper.setGone(R.id.tvOrderNo, !item.isSplit);
        // Labels are numbered from 1 by list position; for example, the second item reads "订单2："
        // followed by its order id.
        helper.setText(R.id.tvOrderNo, "订单" + (getItemPosition(item) + 1) + "：" + item.getOrderId());
        RecyclerView rvCart = helper.getView(R.id.rvCart);
        // Each bind creates a new inner adapter for this row's goods, so a recycled row never
        // shows the previous order's items.
        LogisticsCommodityAdapter commodityAdapter = new LogisticsCommodityAdapter();
        rvCart.setAdapter(commodityAdapter);
        commodityAdapter.setList(item.getItemVOList());
        // The divider is hidden only on the last row.
        helper.setGone(R.id.bottom_line, getItemPosition(item) == (getData().size() - 1));
    }
}
