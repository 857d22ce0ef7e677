/*
 * Binds each MessageBean to one item_message row, showing its name and time, a fallback line when
 * there is no content, an unread badge and an icon loaded by Glide.
 */
package com.example.cyymall.ui.activity.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.message.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter() {
        this(R.layout.item_message);
    }

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvTime, item.getCreateTime());

        // Null or empty content falls back to the "暂无" prefix plus the item name, so the message
        // line is never blank.
        if (TextUtils.isEmpty(item.getContent())) {
            holder.setText(R.id.tvMessage, "暂无" + item.getName());
        } else {
            holder.setText(R.id.tvMessage, item.getContent());
        }

        // The null check comes first so unboxing cannot throw; e.g. a count of 3 shows "3", while
        // null or 0 hides the badge.
        if (item.getNoReadCount() == null || item.getNoReadCount() == 0) {
            holder.setGone(R.id.tvNum, true);
        } else {
            holder.setGone(R.id.tvNum, false);
            holder.setText(R.id.tvNum, item.getNoReadCount() + "");
        }


        // The icon field is a relative path appended to NetConfig.getTrialImg(); the placeholder
        // shows until the load finishes.
        Glide.with(getContext())
                .load(NetConfig.getTrialImg() + item.getIcon())
                .placeholder(R.mipmap.occupy_shop)
                .into((ImageView) holder.getView(R.id.ivPic));

    }



}
