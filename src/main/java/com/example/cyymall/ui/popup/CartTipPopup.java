/*
 * Bottom-anchored popup listing rule items in a recycler view, with a confirm button. The adapter
 * is created in onViewCreated, and setList hands it the items.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CartTipPopBinding;
import com.example.cyymall.nets.responseBean.cart.RuleItemBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.CartTipAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CartTipPopup extends BasePopupWindow {

    private CartTipPopBinding mBinding;
    private CartTipAdapter adapter;

    public CartTipPopup(Context context) {
        super(context);
        setContentView(R.layout.cart_tip_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CartTipPopBinding.bind(contentView);
        adapter = new CartTipAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // Confirming only closes the popup; nothing is reported back to the caller.
        mBinding.tvYes.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setList(List<RuleItemBean> entityBeanList) {
        // A null or empty list returns without touching the adapter, so items from an earlier call
        // stay on screen.
        if (entityBeanList == null || entityBeanList.size() == 0) {
            return;
        } else {
            adapter.setList(entityBeanList);
        }
    }
}
