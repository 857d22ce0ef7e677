/*
 * Bottom-anchored payment popup whose selector icon and pay button notify the PayListener through
 * select and pay respectively. Neither tap changes the popup's own state or dismisses it, so the
 * host reacts and decides when to close.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CartPaymentPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class CartPayPopup extends BasePopupWindow {

    private CartPaymentPopBinding mBinding;
    private PayListener mListener;

    public CartPayPopup(Context context) {
        super(context);
        setContentView(R.layout.cart_payment_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CartPaymentPopBinding.bind(contentView);
        initListener();
    }

    protected void initListener() {

        // No toggle state is kept here, so every tap on the icon reaches select again.
        mBinding.ivSelect.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.select();
            }
        });

        mBinding.tvPay.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.pay();
            }
        });
    }

    public void setPayListener(PayListener listener) {
        this.mListener = listener;
    }

    public interface PayListener {
        void select();
        void pay();
    }

}
