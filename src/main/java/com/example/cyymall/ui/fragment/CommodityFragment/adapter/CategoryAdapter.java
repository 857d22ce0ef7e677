/*
 * Binds category rows: each row shows the category name and an image Glide loads from the server
 * image prefix plus the item's path, and the item's select flag switches the row between a
 * highlighted and a plain style.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.ui.custom_view.MyImageView;
import com.example.cyymall.utils.CyyColorUtil;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public CategoryAdapter() {
        this(R.layout.item_category);
    }

    public CategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tvName, item.getName());
        Glide.with(getContext()).load(NetConfig.getTrialImg() + item.getCategoryImg())
                .placeholder(R.mipmap.occupy_shop)
                .into((MyImageView) helper.getView(R.id.ivPic));
        // Both branches set the background view, the text color and the text background, so a
        // recycled row never keeps the highlight of the item it showed before.
        if (item.isSelect()) {
            helper.getView(R.id.ivBg).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.B2));
            helper.getView(R.id.tvName).setBackgroundResource(R.drawable.shape_gradient_text);
        } else {
            helper.getView(R.id.ivBg).setVisibility(View.GONE);
            helper.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.W1));
            helper.getView(R.id.tvName).setBackgroundColor(0);
        }
    }
}
