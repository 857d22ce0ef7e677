/*
 * Binds MemberBean rows to item_member: an avatar loaded with Glide, the nickname, phone and bind
 * date, and a role label derived from the shop account type. The no-argument constructor supplies
 * the default layout.
 */
package com.example.cyymall.ui.activity.function.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.MemberBean;
import com.example.cyymall.ui.custom_view.MyImageView;

public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {


    public MemberAdapter() {
        this(R.layout.item_member);
    }

    public MemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberBean item) {
        // The image URL is NetConfig.getTrialImg() followed by the member's header path.
        // my_heading shows while the image loads, and the target view is cast to MyImageView.
        Glide.with(getContext()).load(NetConfig.getTrialImg() + item.getHeaderImg()).placeholder(R.mipmap.my_heading)
                .into((MyImageView)  holder.getView(R.id.ivImg));
        holder.setText(R.id.tvName, item.getMemberNick());
        holder.setText(R.id.tvPhone, item.getMemberPhone());
        holder.setText(R.id.tvTime, item.getBindDate());
        // Maps "employee", "business" and "boss" to their Chinese role labels, comparing on the
        // constant so a null type matches nothing. Any other type sets no text on tvType.
        if ("employee".equals(item.getShopAccountType())) {
            holder.setText(R.id.tvType, "店员");
        } else if ("business".equals(item.getShopAccountType())) {
            holder.setText(R.id.tvType, "客户经理");
        } else if ("boss".equals(item.getShopAccountType())) {
            holder.setText(R.id.tvType, "门店老板");
        }
    }
}
