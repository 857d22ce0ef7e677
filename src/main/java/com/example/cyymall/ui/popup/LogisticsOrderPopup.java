/*
 * Shows a bottom sheet that lists a shipment's order items, no taller than three quarters of the
 * screen. setList flags every item as split when there is more than one, and shows the tip only in
 * that case. Items are copied into a list owned by the popup, and that list is handed to the
 * adapter. setList needs the views bound, and item taps do nothing.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.LogisticsOrderPopupBinding;
import com.example.cyymall.nets.responseBean.delivery.ItemOrderBean;
import com.example.cyymall.ui.activity.order.adapter.LogisticsOrderAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.QuecScreenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LogisticsOrderPopup extends BasePopupWindow {
    private LogisticsOrderPopupBinding mBinding;
    private LogisticsOrderAdapter adapter;
    /**
     * The adapter receives this same instance, so each setList clears and refills it rather than
     * swapping lists.
     */
    private List<ItemOrderBean> data = new ArrayList<>();
    private SelectClickListener listener;

    public void setListener(SelectClickListener listener) {
        this.listener = listener;
    }

    public LogisticsOrderPopup(Context context) {
        super(context);
        setContentView(R.layout.logistics_order_popup);
        setPopupGravity(Gravity.BOTTOM);
        // For a 2400px screen, getMaxHeight gives 2400 * 3 / 4 = 1800px.
        setMaxHeight(getMaxHeight());
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = LogisticsOrderPopupBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    protected void initListener() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    private void initAdapter() {
        adapter = new LogisticsOrderAdapter();
        // The click listener is registered but empty, so taps on rows have no effect.
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mBinding.rvYh.setAdapter(adapter);
        mBinding.rvYh.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 16f)));
    }

    public void setList(List<ItemOrderBean> data) {
        // A null list leaves the previous content shown. An empty list gives isSplit false, hides
        // the tip and clears the adapter.
        if (data == null) {
            return;
        }
        boolean isSplit = data.size() > 1;
        for (ItemOrderBean item : data) {
            // Writes the flag into the caller's beans, not into copies.
            item.isSplit = isSplit;
        }
        if (!isSplit) {
            mBinding.tvTip.setVisibility(View.GONE);
        } else {
            mBinding.tvTip.setVisibility(View.VISIBLE);
        }
        this.data.clear();
        this.data.addAll(data);
        adapter.setList(this.data);
    }

    private int getMaxHeight() {
        return QuecScreenUtil.getScreenHeight() * 3 / 4;
    }

    public interface SelectClickListener {
    }
}
