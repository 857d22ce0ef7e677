/*
 * Shows a bottom sheet that lists price breakdown rows from OrderPayBean data. Its only control is
 * the close icon, which dismisses the sheet.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.TotalPopBinding;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.ui.activity.order.adapter.PriceTotalAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TotalPopup extends BasePopupWindow {

    private PriceTotalAdapter adapter;
    private TotalPopBinding mBinding;

    public TotalPopup(Context context) {
        super(context);
        setContentView(R.layout.total_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // The binding must exist before initAdapter and initListener, which both use it.
        mBinding = TotalPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    protected void initListener() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }


    private void initAdapter() {
        adapter = new PriceTotalAdapter();
        // Adds 16 dp of spacing between the breakdown rows.
        mBinding.rvYh.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 16f)));
        mBinding.rvYh.setAdapter(adapter);
    }

    /**
     * Needs the adapter from initAdapter, so it must be called after the content view is created.
     */
    public void setData(List<OrderPayBean> list) {
        adapter.setList(list);
    }
}
