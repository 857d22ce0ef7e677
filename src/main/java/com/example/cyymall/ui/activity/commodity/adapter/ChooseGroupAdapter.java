/*
 * Binds a list of GroupBean items to the item_choose_group layout and shows only each group's name
 * in tvName.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;

public class ChooseGroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {
    public ChooseGroupAdapter() {
        this(R.layout.item_choose_group);
    }
    /**
     * Lets a caller supply another row layout; that layout must still contain a tvName view.
     */
    public ChooseGroupAdapter(int itemLayout) {
        super(itemLayout);
    }
    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.tvName,item.getGroupName());
    }
}
