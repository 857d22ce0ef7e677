/*
 * Binds shop cards showing the id, name, contact, phone, address and logo. The status decides
 * visibility: "frozenTag" shows the tag view and hides the site container, any other status shows
 * the container instead, and "frozen" also reveals the status label. The selection tick and the
 * container background come from the item's isSelect flag.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.store.ShopBean;

public class StoreListAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    public StoreListAdapter() {
        this(R.layout.item_store_list);
    }

    public StoreListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean item) {
        // Both branches set both views, so a recycled card keeps nothing from the previous shop.
        if ("frozenTag".equals(item.getStatus())) {
            holder.setGone(R.id.tvTag, false);
            holder.setGone(R.id.clSite, true);  // 隐藏 clSite
        } else {
            holder.setGone(R.id.clSite, false);
            holder.setGone(R.id.tvTag, true);  // 隐藏 tvTag
        }
        holder.setText(R.id.tvNum, "NO." + item.getId());
        holder.setText(R.id.tvName, item.getShopName());
        holder.setText(R.id.tvUser, item.getContractName());
        holder.setText(R.id.tvPhone, item.getContractPhone());
        // The address joins its four parts without separators, in the order province, city, area,
        // detail.
        holder.setText(R.id.tvAddress, item.getDeliveryAddressProvince() + item.getDeliveryAddressCity()
                + item.getDeliveryAddressArea() + item.getDeliveryAddressDetail());

        // The logo path is added to the trial image host, and the placeholder shows until the
        // image loads.
        Glide.with(getContext())
                .load(NetConfig.getTrialImg() + item.getShopLogo())
                .placeholder(R.mipmap.occupy_shop)
                .into((ImageView) holder.getView(R.id.ivStore));
        if ("frozen".equals(item.getStatus())) {
            holder.getView(R.id.tvStatus).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tvStatus).setVisibility(View.GONE);
        }
        // The background is set on clSite even when the frozenTag branch hid it, so the style is
        // already correct if the card is later rebound with another status.
        if (item.isSelect()) {
            holder.getView(R.id.ivSelect).setVisibility(View.VISIBLE);
            holder.getView(R.id.clSite).setBackgroundResource(R.drawable.store_item_select_background);
        } else {
            holder.getView(R.id.ivSelect).setVisibility(View.GONE);
            holder.getView(R.id.clSite).setBackgroundResource(R.drawable.cart_notice_background);
        }
    }
}
