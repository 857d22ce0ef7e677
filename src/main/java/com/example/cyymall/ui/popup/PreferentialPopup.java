/*
 * Shows a pop-up anchored to the bottom that lists order promotions with 16dp between rows, plus a
 * close icon that dismisses it. setData passes the promotions to the adapter created in
 * onViewCreated, so it must only be called once the view exists.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.PreferentialPopBinding;
import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PreferentialAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PreferentialPopup extends BasePopupWindow {
    private PreferentialPopBinding mBinding;
    private PreferentialAdapter adapter;

    public PreferentialPopup(Context context) {
        super(context);
        setContentView(R.layout.preferential_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding = PreferentialPopBinding.bind(view);
        initAdapter();
        initListener();
    }

    protected void initListener() {
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

    }

    private void initAdapter() {
        adapter = new PreferentialAdapter();
        // 设置条目的间距
        mBinding.rvYh.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 16)));
        mBinding.rvYh.setAdapter(adapter);
    }

    /**
     * Replaces the adapter's rows with promoList; adapter stays null until onViewCreated has run.
     */
    public void setData(List<OrderPromoBean> promoList) {
        adapter.setList(promoList);
    }
}
