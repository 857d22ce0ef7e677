/*
 * Binds each per-shop balance record to an item_shop_balance row showing the shop name, hidden
 * when empty, and that shop's available amount.
 */
package com.example.cyymall.ui.activity.balance.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean;
import com.example.cyymall.utils.DataUtils;

public class ShopBalanceAdapter extends BaseQuickAdapter<BalanceShopDetailBean, BaseViewHolder> {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public ShopBalanceAdapter() {
        this(R.layout.item_shop_balance);
    }

    public ShopBalanceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceShopDetailBean item) {
        // Both the gone and the visible branch are needed because recycled holders keep the
        // previous row's visibility.
        if (TextUtils.isEmpty(item.getShopName())) {
            holder.setGone(R.id.tvName, true);
        } else {
            holder.setGone(R.id.tvName, false);
            holder.setText(R.id.tvName, item.getShopName());
        }
        // getAvailableAmt must return a non-null number object, since doubleValue is called on it
        // directly before formatting.
        holder.setText(R.id.tvPrice, "当前余额：" + "\u00a5" + DataUtils.formatDouble(item.getAvailableAmt().doubleValue()));
    }

}
