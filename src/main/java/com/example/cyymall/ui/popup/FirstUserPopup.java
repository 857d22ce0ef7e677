/*
 * Shows a centered consent dialog whose text has two tappable spans and forwards the agree and
 * disagree taps to a listener. Neither button dismisses the popup, so closing it is left to the
 * listener. The listener is read at click time, so it can be set before or after the views are
 * created.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CyyFirstUserPopBinding;
import com.example.cyymall.utils.MyClickableSpan;

import razerdp.basepopup.BasePopupWindow;

public class FirstUserPopup extends BasePopupWindow {

    private CyyFirstUserPopBinding mBinding;

    private AgreeListener mListener;

    public FirstUserPopup(Context context) {
        super(context);
        setContentView(R.layout.cyy_first_user_pop);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = CyyFirstUserPopBinding.bind(contentView);
        initListener();
    }

    protected void initListener() {
        SpannableString spannableString = new SpannableString("如同意《用户协议》和《隐私政策》\u002C请点击“同意并继续”开始使用我们的产品和服务。");
        // The start and end offsets are character indices into the literal above. Any edit to that
        // text means the offsets of both spans must be counted again. Each span gets its own
        // MyClickableSpan with a label.
        spannableString.setSpan(new MyClickableSpan(getContext(), "隐私政策"), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickableSpan(getContext(), "用户协议"), 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to ClickableSpans. Without it, the spans would
        // draw but never react.
        mBinding.tvUser.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvUser.setText(spannableString);

        // Only the listener is notified here; the popup stays open until someone calls dismiss.
        mBinding.tvAgree.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.agree();
            }
        });
        mBinding.tvDisagree.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.disAgree();
            }
        });
    }

    public void setAgreeListener(AgreeListener listener) {
        this.mListener = listener;
    }

    public interface AgreeListener {
        void agree();

        void disAgree();
    }
}
