/*
 * Renders zone tags with the same selection styling as ZoneTagAdapter, but shows at most six rows.
 * A tag named "更多" gets the unselected look and a visible ivMore icon.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.utils.CyyColorUtil;

public class ZoneTagTitleAdapter extends BaseQuickAdapter<ZoneTagBean, BaseViewHolder> {

    public ZoneTagTitleAdapter() {
        this(R.layout.item_zone_tag);
    }

    public ZoneTagTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneTagBean item) {
        getItemPosition(item);
        helper.setText(R.id.tvName, item.getZoneTagName());

        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.container, R.drawable.tag_select_bg);
            helper.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.M0));
        } else {
            helper.setBackgroundResource(R.id.container, R.drawable.tag_not_select_bg);
            helper.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.W1));
        }

        TextView tvName=helper.getView(R.id.tvName);

        // This runs after the selection styling and overrides it, so a "更多" tag looks unselected
        // even when isSelect is true. Every other tag hides ivMore, which also clears the icon on
        // reused rows.
        if (!TextUtils.isEmpty(item.getZoneTagName())&&"更多".equals(item.getZoneTagName())) {
            helper.setBackgroundResource(R.id.container, R.drawable.tag_not_select_bg);
            helper.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.W1));
            tvName.setText("更多");
            helper.setGone(R.id.ivMore, false);
        } else {
            helper.setGone(R.id.ivMore, true);
        }
    }

    @Override
    public int getItemCount() {
        // Only the first six items are shown. With ten items the count is 6, and with four items
        // it is 4.
        if (super.getItemCount()>=6){
            return 6;
        }else {
            return super.getItemCount();
        }
    }
}
