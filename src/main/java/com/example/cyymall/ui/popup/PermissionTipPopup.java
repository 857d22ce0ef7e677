/*
 * Shows a top-anchored banner with a title and message, which its single button closes. setView
 * writes to bound views, so it must come after onViewCreated. setDismissiListener passes the
 * listener to the base class's dismiss listener.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.PermissionPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class PermissionTipPopup extends BasePopupWindow {

    private PermissionPopBinding mBinding;

    public PermissionTipPopup(Context context) {
        super(context);
        setContentView(R.layout.permission_pop);
        setPopupGravity(Gravity.TOP);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = PermissionPopBinding.bind(contentView);
        mBinding.tvYes.setOnClickListener(v -> dismiss());
    }

    public void setDismissiListener(OnDismissListener listener) {
        // Goes through setOnDismissListener, so it replaces any dismiss listener set before.
        this.setOnDismissListener(listener);
    }

    public void setView(String title, String content) {
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);
    }
}
