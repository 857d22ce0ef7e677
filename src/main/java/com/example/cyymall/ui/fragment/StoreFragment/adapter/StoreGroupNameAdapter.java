/*
 * Shows group names in a side list and styles each row from the item's own isSelect flag. The
 * selected row gets the title background, a visible indicator view, the M0 colour and bold text.
 * Other rows get a plain B1 background, a hidden indicator, the W1 colour and normal weight.
 * Selection lives in the data, so callers change the flags and then refresh the rows.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.utils.CyyColorUtil;

public class StoreGroupNameAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public StoreGroupNameAdapter() {
        this(R.layout.item_store_group_name);
    }

    public StoreGroupNameAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupBean item) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getGroupName());

        // 设置选中状态样式
        if (item.isSelect()) {
            holder.getView(R.id.layout).setBackgroundResource(R.drawable.commodity_title_background);
            holder.getView(R.id.view).setVisibility(View.VISIBLE);
            tvName.setTextColor(CyyColorUtil.getColor(R.color.M0));
            // With a null base typeface, setTypeface applies the given style to the default font
            // family.
            tvName.setTypeface(null, Typeface.BOLD);
        } else {
            holder.getView(R.id.layout).setBackgroundColor(CyyColorUtil.getColor(R.color.B1));
            holder.getView(R.id.view).setVisibility(View.GONE);
            tvName.setTextColor(CyyColorUtil.getColor(R.color.W1));
            tvName.setTypeface(null, Typeface.NORMAL);
        }
    }
}
