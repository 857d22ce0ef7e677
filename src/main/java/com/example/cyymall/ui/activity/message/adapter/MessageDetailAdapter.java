/*
 * Binds each MessageDetailBean to an item_message_detail card. The header title and icon come from
 * adapter-wide fields set through setTitle and setUrl rather than from the item, so every row
 * shows the same header, and the setters only reach rows bound after they are called. Each row
 * then shows the read state, text and time, an optional strip of commodity images driven by a
 * nested CommodityImageAdapter, and the look link and its image, switched by template type.
 */
package com.example.cyymall.ui.activity.message.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.message.CommodityItem;
import com.example.cyymall.nets.responseBean.message.MessageDetailBean;
import com.example.cyymall.ui.activity.order.adapter.CommodityImageAdapter;
import com.example.cyymall.utils.CyyColorUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailBean, BaseViewHolder> {

    /**
     * Header text shared by every row; null until setTitle is called.
     */
    private String title;
    /**
     * Relative icon path, appended to NetConfig.getTrialImg() for every row; null until setUrl is
     * called.
     */
    private String url;

    public MessageDetailAdapter() {
        this(R.layout.item_message_detail);
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MessageDetailAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder holder, MessageDetailBean item) {
        holder.setText(R.id.tvTitle, title);

        Glide.with(getContext())
                .load(NetConfig.getTrialImg() + url)
                .placeholder(R.mipmap.occupy_shop)
                .into((ImageView)holder.getView(R.id.ivPic));

        // Only the exact string "1" counts as read; null or any other value takes the unread
        // branch and shows the tvNotRead marker.
        if ("1".equals(item.getIsRead())) {
            holder.setText(R.id.tvReadStatus, "已读");
            holder.setTextColor(R.id.tvReadStatus, CyyColorUtil.getColor(R.color.W4));
            holder.setGone(R.id.tvNotRead, true);
        } else {
            holder.setText(R.id.tvReadStatus, "未读");
            holder.setTextColor(R.id.tvReadStatus, CyyColorUtil.getColor(R.color.M0));
            holder.setGone(R.id.tvNotRead, false);
        }

        holder.setText(R.id.tvName, item.getTitle());
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tvTime, item.getCreateTime());

        // A null or empty item list hides the whole commodity block.
        if (item.getItems() == null || item.getItems().size() == 0) {
            holder.setGone(R.id.llCommodity,true);
        } else {
            // The count text is formatted from cyy_order_num with the item count, but is visible
            // only at five or more items; e.g. 4 items hide it and 5 show it.
            holder.setText(R.id.tvCommodityNum, getContext().getString(R.string.cyy_order_num, item.getItems().size()));
            if (item.getItems().size() >= 5) {
                holder.setGone(R.id.tvCommodityNum, false);
            } else {
                holder.setGone(R.id.tvCommodityNum, true);
            }

            // The block is set visible explicitly because a reused holder may still have it hidden
            // from an earlier row.
            holder.setGone(R.id.llCommodity,false);
            initAdapter(holder, item.getItems());
        }

        // Template types are matched exactly. A type in neither list changes neither tvLook nor
        // image, so both keep whatever visibility the holder already had.
        if ("coupon.get".equals(item.getTemplateType()) ||
                "coupon.expire".equals(item.getTemplateType()) ||
                "order.delivery".equals(item.getTemplateType()) ||
                "order.delivery.complete".equals(item.getTemplateType()) ||
                "news.ground".equals(item.getTemplateType()) ||
                "balance.recharge".equals(item.getTemplateType()) ||
                "balance.use".equals(item.getTemplateType()) ||
                "point.recharge".equals(item.getTemplateType()) ||
                "point.use".equals(item.getTemplateType()) ||
                "coupon.delete".equals(item.getTemplateType()) ||
                "shop.apply.result".equals(item.getTemplateType()) ||
                "reserve.goods.arrived".equals(item.getTemplateType()) ||
                "reserve.goods.take".equals(item.getTemplateType())) {
            holder.setGone(R.id.tvLook, false);
            holder.setGone(R.id.image, false);
        } else if ("goods.short".equals(item.getTemplateType()) ||
                "system.upgrade".equals(item.getTemplateType()) ||
                "goods.adjust.price".equals(item.getTemplateType()) ||
                "promotion".equals(item.getTemplateType())) {
            holder.setGone(R.id.tvLook, true);
            holder.setGone(R.id.image, true);
        }



    }

    /**
     * Creates a new CommodityImageAdapter on each bind and fills it with just the items' image
     * URLs, in list order. Setting it on the row's RecyclerView replaces whatever adapter that
     * view held before.
     */
    private void initAdapter(BaseViewHolder holder, List<CommodityItem> items) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        CommodityImageAdapter commodityImageAdapter = new CommodityImageAdapter();

        List<String> strings = new ArrayList<>();
        strings.clear();
        for (CommodityItem i : items) {
            strings.add(i.getImgUrl());
        }
        commodityImageAdapter.setList(strings);
        recyclerView.setAdapter(commodityImageAdapter);
    }
}
