/*
 * Shows a bottom sheet for editing an order remark with a live character counter. Confirm passes
 * the text to the listener without dismissing; cancel dismisses. setContent needs bound views and,
 * through the text watcher, also refreshes the counter.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.OrderRemarkPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class OrderRemarkPopup extends BasePopupWindow {
    private OrderRemarkPopBinding mBinding;
    private OnSureClickListener listener;

    public OrderRemarkPopup(Context context) {
        super(context);
        setContentView(R.layout.order_remark_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setListener(OnSureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = OrderRemarkPopBinding.bind(contentView);
        initListener();
    }

    protected void initListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                // The text is passed as typed, which may be an empty string.
                listener.onSure(mBinding.etRemark.getText().toString());
            }
        });

        mBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the counter's text is set here, with 200 fixed in the label. "abc" shows
                // 3/200, and an empty field shows 0/200.
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvNum.setText("0/200");
                    return;
                }
                mBinding.tvNum.setText(s.length() + "/200");
            }
        });
    }

    public void setContent(String reason) {
        // Setting the text fires the watcher, so the counter matches the restored remark.
        mBinding.etRemark.setText(reason);
    }

    public interface OnSureClickListener {
        void onSure(String remark);
    }
}
