/*
 * Binds each FeedbackRecord to item_feedback_record, showing its content and feedback time as two
 * text fields; the no-argument constructor picks that layout.
 */
package com.example.cyymall.ui.activity.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.feedback.FeedbackRecord;

public class FeedBackRecordAdapter extends BaseQuickAdapter<FeedbackRecord, BaseViewHolder> {

    public FeedBackRecordAdapter() {
        this(R.layout.item_feedback_record);
    }

    public FeedBackRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackRecord item) {
        holder.setText(R.id.tvName, item.getContent());
        holder.setText(R.id.tvTime, item.getFeedbackAt());
    }
}
