/*
 * Binds each ZoneTagBean to the item_zone_tag row through BaseQuickAdapter. It shows the tag's
 * name and switches the background drawable and text color between a selected and an unselected
 * look, based on the bean's isSelect flag.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.utils.CyyColorUtil;

public class ZoneTagAdapter extends BaseQuickAdapter<ZoneTagBean, BaseViewHolder> {

    public ZoneTagAdapter() {
        this(R.layout.item_zone_tag);
    }

    public ZoneTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneTagBean item) {

        helper.setText(R.id.tvName, item.getZoneTagName());

        // Both branches set the background and the text color, so a reused row never keeps the
        // previous item's look.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.container, R.drawable.tag_select_bg);
            helper.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.M0));
        } else {
            helper.setBackgroundResource(R.id.container, R.drawable.tag_not_select_bg);
            helper.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.W1));
        }
    }
}
