/*
 * The constructor inflates the layout, and onViewCreated binds the views. setTitle and setContent
 * write to that binding, so they are called after construction, and they chain by returning the
 * popup. "OK" only reports the text and leaves closing to the listener; with no listener set, it
 * does nothing.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CyyEditTextPopBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * A centred dialog with a title and one text field (a nickname, a shop name): "cancel" closes it,
 * "OK" hands the text to the listener, which closes it once the text is accepted.
 */
public class EditTextPopup extends BasePopupWindow {

    private CyyEditTextPopBinding mBinding;
    private OnEditTextListener mListener;

    public EditTextPopup(Context context) {
        super(context);
        setContentView(R.layout.cyy_edit_text_pop);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CyyEditTextPopBinding.bind(contentView);
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvSure.setOnClickListener(view -> {
            if (mListener != null) {
                // The text is passed exactly as typed, without trimming, so an empty or blank
                // field reaches the listener too.
                mListener.changeText(mBinding.editContent.getText().toString());
            }
        });
    }

    public void setEditTextListener(OnEditTextListener listener) {
        this.mListener = listener;
    }

    public EditTextPopup setTitle(String text) {
        mBinding.tvTitle.setText(text);
        return this;
    }

    /**
     * The text the field starts with.
     */
    public EditTextPopup setContent(String content) {
        mBinding.editContent.setText(content);
        return this;
    }

    public interface OnEditTextListener {
        void changeText(String text);
    }
}
