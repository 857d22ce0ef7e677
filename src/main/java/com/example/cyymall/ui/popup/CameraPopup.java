/*
 * Bottom-anchored popup with three actions: cancel dismisses it, while the other two forward to
 * the ChoosePicListener's phone and choose methods. Neither forwarding action dismisses the popup,
 * so the listener decides when to close it, and with no listener set those taps do nothing.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CameraPopBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe 电话、拍照对话框
 */
public class CameraPopup extends BasePopupWindow {

    private CameraPopBinding mBinding;
    private ChoosePicListener listener;

    /**
     * Can be set before or after the popup's views exist, since the click handlers read the field
     * at tap time.
     */
    public void setListener(ChoosePicListener listener) {
        this.listener = listener;
    }

    public CameraPopup(Context context) {
        super(context);
        setContentView(R.layout.camera_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CameraPopBinding.bind(contentView);

        // Cancel only closes the popup and never notifies the listener.
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mBinding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.phone();
                }
            }
        });

        mBinding.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.choose();
                }
            }
        });
    }

    public interface ChoosePicListener {
        void choose();
        void phone();
    }
}
