/*
 * Shows a bottom share sheet whose four option rows each forward to one callback on an optional
 * listener. The cancel text is the only control here that dismisses. The option rows leave the
 * sheet open, and closing it after an option is up to the listener.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.SharePopBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分享弹框
 */
public class SharePopup extends BasePopupWindow {
    private SharePopBinding mBinding;

    /**
     * Each method matches one row: onShare for rlWx, onShareFriend for rlWxFriend, onCopy for
     * rlCopy and onSave for rlSave.
     */
    public interface ShareClickListener {
        void onShare();

        void onShareFriend();

        void onCopy();

        void onSave();
    }

    /**
     * Can be null or replaced at any time, because each click reads it when the click happens.
     */
    private ShareClickListener listener;

    public void setListener(ShareClickListener l) {
        listener = l;
    }

    public SharePopup(Context context) {
        super(context);
        setContentView(R.layout.share_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = SharePopBinding.bind(contentView);
        initListener();
    }

    /**
     * Each option click checks for a listener at that moment, so a click with no listener set does
     * nothing.
     */
    protected void initListener() {
        mBinding.rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShare();
                }
            }
        });
        mBinding.rlWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareFriend();
                }
            }
        });
        mBinding.rlCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopy();
                }
            }
        });
        mBinding.rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSave();
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
