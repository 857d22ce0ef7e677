/*
 * Bottom-anchored dialog that asks for a category title and passes the typed text to an
 * OnSureClickListener; cancel dismisses it and confirm checks the field first.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CreateGroupPopBinding;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.QuecScreenUtil;

import razerdp.basepopup.BasePopupWindow;

public class CreateGroupPopup extends BasePopupWindow {

    private CreateGroupPopBinding mBinding;
    private OnSureClickListener listener;

    public void setListener(OnSureClickListener listener) {
        this.listener = listener;
    }

    public CreateGroupPopup(Context context) {
        super(context);
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.create_group_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding = CreateGroupPopBinding.bind(view);
        initListener();
    }

    protected void initListener() {
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.tvSure.setOnClickListener(view -> {
            // Without a listener the confirm tap does nothing, not even the empty check.
            if (listener != null) {
                // An empty title shows a warning toast and keeps the popup open. A non-empty title
                // is passed to onSure, and the popup does not dismiss itself.
                if (TextUtils.isEmpty(mBinding.etName.getText())) {
                    CyyIconToast.show("为你的分类添加一个标题", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                listener.onSure(mBinding.etName.getText().toString());
            }
        });
    }

    private int getMaxHeight() {
        // The height is capped at three quarters of the screen, e.g. 1600 pixels gives 1200.
        int max = QuecScreenUtil.getScreenHeight() * 3 / 4;
        return max;
    }

    public interface OnSureClickListener {
        void onSure(String text);
    }
}
