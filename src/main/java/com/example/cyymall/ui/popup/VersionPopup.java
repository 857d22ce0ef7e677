/*
 * Shows a centered version prompt with update and cancel actions that are both forwarded to an
 * optional listener. Neither button dismisses the popup in this class, so closing it is left to
 * the listener.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.VersionPopupBinding;

import razerdp.basepopup.BasePopupWindow;

public class VersionPopup extends BasePopupWindow {
    private VersionPopupBinding mBinding;

    public interface VersionListener {
        void update();

        void cancel();
    }

    private VersionListener mListener;

    public VersionPopup(Context context) {
        super(context);
        setContentView(R.layout.version_popup);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = VersionPopupBinding.bind(contentView);
        initListener();
    }

    protected void initListener() {
        // Each click reads the listener when it happens, so a click with no listener set does
        // nothing.
        mBinding.tvUpdate.setOnClickListener(v -> {
            if(mListener!=null){
                mListener.update();
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            if(mListener!=null){
                mListener.cancel();
            }
        });
    }

    /**
     * The listener can be set or replaced after the views are bound.
     */
    public void setVersionListener(VersionListener mListener) {
        this.mListener = mListener;
    }
}
