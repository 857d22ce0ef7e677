/*
 * Shows a pop-up at the bottom where the user picks one refund reason out of five fixed choices
 * and confirms it. The constructor fills the reason list, onViewCreated creates the adapter and
 * listeners, and the caller must then call setList to show the reasons. Tapping a row makes it the
 * only selected one and remembers its text. The confirm button passes that text to the listener
 * without dismissing, and the close icon just dismisses.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.RefundReasonPopBinding;
import com.example.cyymall.nets.responseBean.refund.ReasonBean;
import com.example.cyymall.ui.activity.refund.adapter.ReasonAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RefundReasonPopup extends BasePopupWindow {
    private RefundReasonPopBinding mBinding;
    private List<ReasonBean> list = new ArrayList<>();
    private ReasonAdapter adapter;
    /**
     * Holds the text of the last tapped reason. It stays null until a row is tapped, and the
     * confirm button passes that null on.
     */
    private String reason;
    private SelectClickListener listener;

    public void setListener(SelectClickListener listener) {
        this.listener = listener;
    }

    public interface SelectClickListener {
        void selectClick(String content);
    }

    public RefundReasonPopup(Context context) {
        super(context);
        setContentView(R.layout.refund_reason_pop);
        initData();
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding = RefundReasonPopBinding.bind(view);
        initAdapter();
        initListener();
    }

    /**
     * Builds the five reasons in display order, with none of them selected.
     */
    private void initData() {

        ReasonBean reasonBean1 = new ReasonBean();
        reasonBean1.setReason("拍错/多拍/不喜欢");
        list.add(reasonBean1);

        ReasonBean reasonBean2 = new ReasonBean();
        reasonBean2.setReason("未按约定时间发货");
        list.add(reasonBean2);

        ReasonBean reasonBean3 = new ReasonBean();
        reasonBean3.setReason("协商一致退款");
        list.add(reasonBean3);

        ReasonBean reasonBean4 = new ReasonBean();
        reasonBean4.setReason("收货人/电话填错了");
        list.add(reasonBean4);

        ReasonBean reasonBean5 = new ReasonBean();
        reasonBean5.setReason("其他");
        list.add(reasonBean5);
    }

    protected void initListener() {
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // Confirming does not dismiss the pop-up; closing it afterwards is up to the listener.
        mBinding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.selectClick(reason);
            }
        });
    }

    private void initAdapter() {
        adapter = new ReasonAdapter();
        // 设置条目的间距
        mBinding.rvYh.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 32)));
        // The lambda's own adapter parameter hides the field, which is why the field is reached
        // through this.adapter. Example: tapping position 2 clears rows 0, 1, 3 and 4, selects row
        // 2, stores its reason and redraws every row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            setData(this.adapter.getData(), position);
            reason = this.adapter.getData().get(position).getReason();
            this.adapter.notifyDataSetChanged();
        });
        mBinding.rvYh.setAdapter(adapter);
    }

    /**
     * Needs the adapter created in onViewCreated, so it must be called after the view exists.
     */
    public void setList() {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks only the item at position as selected and clears every other item; a position outside
     * the list clears them all.
     */
    public void setData(List<ReasonBean> datas, int position) {
        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(i).setSelect(true);
            } else {
                datas.get(i).setSelect(false);
            }
        }
    }

    /**
     * Returns the first selected item, or null when nothing is selected or the list is empty.
     */
    public ReasonBean getData(List<ReasonBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelect()) {
                return datas.get(i);
            }
        }
        return null;
    }
}
