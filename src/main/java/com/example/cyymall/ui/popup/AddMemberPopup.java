/*
 * Centered popup with a title, an editable text field and a submit button. The binding is created
 * in onViewCreated, and the chainable setters write into it, so they rely on that having run.
 * Pressing submit hands the field's current text to the listener registered with
 * setEditTextListener; the popup does not dismiss itself.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.AddMemberPopBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe 添加成员对话框
 */
public class AddMemberPopup extends BasePopupWindow {

    private AddMemberPopBinding mBinding;
    private OnEditTextListener mListener;

    public AddMemberPopup(Context context) {
        super(context);
        setContentView(R.layout.add_member_pop);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = AddMemberPopBinding.bind(contentView);
        initListener();
    }

    protected void initListener() {

        // The text is read at click time, so edits made after setContent are included; with no
        // listener set the click does nothing.
        mBinding.tvSubmit.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.changeText(mBinding.editContent.getText().toString());
            }
        });
    }

    public void setEditTextListener(OnEditTextListener listener) {
        this.mListener = listener;
    }

    //设置初始内容
    public AddMemberPopup setContent(String content) {
        mBinding.editContent.setText(content);
        return this;
    }

    //设置弹窗标题
    public AddMemberPopup setTitle(String text) {
        mBinding.tvTitle.setText(text);
        return this;
    }

    //设置提示语
    public AddMemberPopup setHint(String text) {
        mBinding.editContent.setHint(text);
        return this;
    }

    //设置最大长度
    public AddMemberPopup setMaxLength(int length) {
        // Replaces every existing filter on the field with a single length limit, e.g. 20 stops
        // input at 20 characters.
        mBinding.editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        return this;
    }

    public interface OnEditTextListener {
        void changeText(String text);
    }
}
