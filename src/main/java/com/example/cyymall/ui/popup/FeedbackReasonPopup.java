/*
 * Shows a bottom sheet that lists feedback types and reports the one the user taps. The adapter is
 * created in onViewCreated, so setData(List) must be called only after the content view exists. A
 * tap first calls setData(list, position), which flags that item as the only selected one. It then
 * hands the item to the listener. getData(list) can read the choice back later.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.RefundReasonPopBinding;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;
import com.example.cyymall.ui.activity.function.adapter.FeedBackAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FeedbackReasonPopup extends BasePopupWindow {
    private RefundReasonPopBinding mBinding;
    private FeedBackAdapter adapter;
    private SelectClickListener listener;

    public void setListener(SelectClickListener listener) {
        this.listener = listener;
    }

    public FeedbackReasonPopup(Context context) {
        super(context);
        setContentView(R.layout.refund_reason_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = RefundReasonPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    protected void initListener() {
        // The confirm button stays hidden, so tapping a list item is the only way to make a choice
        // here.
        mBinding.tvSure.setVisibility(View.GONE);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    public void setData(List<FeedbackTypeBean> data) {
        adapter.setList(data);
    }

    private void initAdapter() {
        adapter = new FeedBackAdapter();
        // Gives 32dp spacing between rows; the value is converted to pixels for the current
        // display.
        mBinding.rvYh.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 32f)));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Flags are set on the adapter's own list before the listener runs, so a later getData
            // sees the new choice. With three items and position 1, the flags become false, true,
            // false.
            setData(this.adapter.getData(), position);
            // With no listener set, the selection is still stored in the beans and just not
            // reported.
            if (listener != null) {
                listener.selectClick(this.adapter.getItem(position));
            }
        });
        mBinding.rvYh.setAdapter(adapter);
    }

    public void setData(List<FeedbackTypeBean> data, int position) {
        // Changes the beans in place. An empty list does nothing, and a position outside the list
        // clears every flag.
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    public FeedbackTypeBean getData(List<FeedbackTypeBean> data) {
        // Returns the first bean flagged selected. Returns null when the list is empty or nothing
        // is flagged.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                return data.get(i);
            }
        }
        return null;
    }

    public interface SelectClickListener {
        void selectClick(FeedbackTypeBean bean);
    }
}
