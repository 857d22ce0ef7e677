/*
 * Bottom-anchored popup with cancel and save buttons: cancel dismisses it, and save calls
 * DownloadListener.download.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.DownloadPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class DownLoadPopup extends BasePopupWindow {

    private DownloadPopBinding mBinding;
    private DownloadListener listener;

    public DownLoadPopup(Context context) {
        super(context);
        setContentView(R.layout.download_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding = DownloadPopBinding.bind(view);
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Save only notifies the listener and leaves the popup open; with no listener set, the tap
        // does nothing.
        mBinding.tvSave.setOnClickListener(v -> {
            if (listener != null) {
                listener.download();
            }
        });
    }

    public interface DownloadListener {
        void download();
    }
}
