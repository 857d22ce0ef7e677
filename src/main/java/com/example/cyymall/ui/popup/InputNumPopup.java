/*
 * Shows a centered quantity editor with plus and minus buttons and typed entry. On confirm the
 * value is checked, then passed to the listener either as a plain int or written into a PromoBean.
 * minNum, default 1, is the lower bound for the minus button and for the confirmed value. A
 * PromoBean given through setContent switches confirm to the bean path. Most setters touch
 * mBinding and need the views created first; setEditTextListener and setMinNum do not. Tapping the
 * areas above or below the card, or cancel, dismisses; confirm does not dismiss itself.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CyyEditNumPopBinding;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import razerdp.basepopup.BasePopupWindow;

public class InputNumPopup extends BasePopupWindow {
    private CyyEditNumPopBinding mBinding;
    private OnEditTextListener mListener;
    private PromoBean promoBean;
    /**
     * Lower bound used by the confirm clamp, the text watcher and the minus button.
     */
    private Integer minNum = 1;

    public InputNumPopup(Context context) {
        super(context);
        setContentView(R.layout.cyy_edit_num_pop);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = CyyEditNumPopBinding.bind(contentView);
        initListener();
    }

    protected void initListener() {
        mBinding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no listener set, confirm does nothing at all, not even validation.
        mBinding.tvSure.setOnClickListener(v -> {
            if (mListener != null) {
                if (TextUtils.isEmpty(mBinding.tvNum.getText().toString())) {
                    CyyIconToast.show("请输入数量", Gravity.CENTER, CyyIconToast.LEVEL_INFO);
                    return;
                }
                try {
                    // Zero is rejected. Parsing fails on anything that is not an int, including
                    // values past int range such as "99999999999".
                    if (Integer.parseInt(mBinding.tvNum.getText().toString()) == 0) {
                        CyyIconToast.show("数量不能为0", Gravity.CENTER, CyyIconToast.LEVEL_INFO);
                        return;
                    }
                } catch (NumberFormatException e) {
                    CyyIconToast.show("数量格式有误", Gravity.CENTER, CyyIconToast.LEVEL_INFO);
                    return;
                }

                // The keyboard is hidden only once the empty and zero checks have passed.
                closeInput();
                try {
                    Integer num = Integer.parseInt(mBinding.tvNum.getText().toString());
                    // Raises the value to the floor: with minNum 5, typed 3 becomes 5.
                    if (num < minNum) {
                        num = minNum;
                    }
                    // The minimum purchase check below reads the raw text, not the raised num.
                    // With minPurchase 10 and matching units, typed 4 shows a warning and returns.
                    // With differing units it goes on using num.
                    if (promoBean != null) {
                        // 检查是否需要按最小起订量提示（只在最小销售单位和进货单位相同时提示）
                        if (Integer.parseInt(mBinding.tvNum.getText().toString()) < promoBean.getMinPurchase()
                                && promoBean.getMinSaleUnit().equals(promoBean.getSkuSaleUnit())) {
                            CyyIconToast.show("此商品" + promoBean.getMinPurchase() + promoBean.getMinSaleUnit() + "起购", 0, CyyIconToast.LEVEL_WARN);
                            return;
                        }
                        // 根据限购状态计算最终数量
                        if ("limit.over".equals(promoBean.getLimitType())) {
                            // 限购状态下，需要加上限购数量
                            promoBean.setSkuQty(num + promoBean.getLimitQty());
                        } else {
                            // 否则直接使用输入数量
                            promoBean.setSkuQty(num);
                        }
                        // The listener gets the same bean, with skuQty already set. Under
                        // "limit.over" with limitQty 2 and num 3, skuQty is 5; otherwise it is 3.
                        mListener.changeText(promoBean);
                    } else {
                        mListener.changeText(num);
                    }
                } catch (Exception e) {
                    // Any exception thrown in the block, not only a parse failure, ends here and
                    // shows the same format toast.
                    CyyIconToast.show("数量格式有误", Gravity.CENTER, CyyIconToast.LEVEL_INFO);
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> dismiss());

        mBinding.tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables the minus button.
                if (TextUtils.isEmpty(s)) {
                    mBinding.ivReduce.setClickable(false);
                    return;
                }
                // The comparison is on strings, so "05" with minNum 5 leaves minus clickable. Its
                // click handler checks the number again and blocks it.
                if (String.valueOf(minNum).equals(s.toString())) {
                    mBinding.ivReduce.setClickable(false);
                } else {
                    mBinding.ivReduce.setClickable(true);
                }
            }
        });

        mBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field becomes "1" whatever minNum is.
                if (TextUtils.isEmpty(mBinding.tvNum.getText())) {
                    mBinding.tvNum.setText("1");
                    return;
                }
                mBinding.ivReduce.setClickable(true);
                mBinding.tvNum.setText((Integer.parseInt(mBinding.tvNum.getText().toString()) + 1) + "");
            }
        });

        mBinding.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBinding.tvNum.getText())) {
                    return;
                }
                // Numeric floor: at or below minNum, minus disables itself instead of
                // decrementing.
                if (Integer.parseInt(mBinding.tvNum.getText().toString()) <= minNum) {
                    mBinding.ivReduce.setClickable(false);
                    return;
                }
                mBinding.tvNum.setText((Integer.parseInt(mBinding.tvNum.getText().toString()) - 1) + "");
            }
        });
    }

    public void setEditTextListener(OnEditTextListener listener) {
        this.mListener = listener;
    }

    public InputNumPopup setContent(PromoBean promoBean) {
        this.promoBean = promoBean;
        // Setting the text fires the watcher, so the minus button state follows the new quantity.
        mBinding.tvNum.setText(promoBean.getSkuQty() + "");
        return this;
    }

    public InputNumPopup setNum(String num) {
        mBinding.tvNum.setText(num);
        return this;
    }

    public InputNumPopup setMinNum(Integer minNum) {
        this.minNum = minNum;
        return this;
    }

    public InputNumPopup setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public InputNumPopup setHint(String hint) {
        mBinding.tvNum.setHint(hint);
        return this;
    }

    public InputNumPopup setCancel(String cancel) {
        mBinding.tvCancel.setText(cancel);
        return this;
    }

    public InputNumPopup setSure(String sure) {
        mBinding.tvSure.setText(sure);
        return this;
    }

    public InputNumPopup setMaxLength(int length) {
        // Replaces all input filters on the field with this single length filter.
        mBinding.tvNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        return this;
    }

    /**
     * Hides the soft keyboard using the number field's window token.
     */
    private void closeInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.tvNum.getWindowToken(), 0);
    }

    /**
     * The overloads match the two confirm paths: int when no PromoBean is set, the bean otherwise.
     */
    public interface OnEditTextListener {
        void changeText(int skuQty);

        void changeText(PromoBean promoBean);
    }
}
