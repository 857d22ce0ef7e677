/*
 * Shows each group as a row with its name plus edit and delete icons, and forwards icon taps to a
 * listener the host screen registers. Tapping edit passes the group's id and name, and tapping
 * delete passes only the id. Both taps are dropped when RepeatedClickUtil reports a fast repeat or
 * no listener has been set.
 */
package com.example.cyymall.ui.activity.group.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.utils.RepeatedClickUtil;

/**
 * 分组适配器
 * com.example.cyymall.ui.activity.group.adapter.GroupAdapter
 *
 */
public class GroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    /**
     * The no-argument constructor binds rows to the item_group layout.
     */
    public GroupAdapter() {
        this(R.layout.item_group);
    }

    private GroupListener listener;

    public void setGroupListener(GroupListener listener) {
        this.listener = listener;
    }


    public GroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {

        helper.setText(R.id.tvName, item.getGroupName());
        helper.getView(R.id.ivEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repeat-click check is keyed by the tapped view's id, so a quick second tap
                // on the same icon id is ignored.
                if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (listener != null){
                    listener.onItemClick(item.getId(), item.getGroupName());
                }
            }
        });

        helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (listener != null){
                    listener.onDelete(item.getId());
                }
            }
        });
    }

    /**
     * Implemented by the host screen; onItemClick fires from the edit icon, not from the row
     * itself.
     */
    public interface GroupListener {
        void onItemClick(int groupId, String groupName);
        void onDelete(int groupId);
    }
}
