/*
 * Renders coupon rows for a picker and reports taps through OnSelectClickListener. The caller
 * configures the adapter with setType, setId and setPrice before rows bind. Type "1" draws usable
 * coupons that can be tapped, with a check mark on the coupon whose number equals the id set by
 * setId. Any other type greys the rows out, shows each coupon's reason and makes taps do nothing.
 * Tapping never changes the selection inside the adapter; the highlight moves only after the
 * caller calls setId and rebinds.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.pay.BatchBean;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;

public class ChooseCouponAdapter extends BaseQuickAdapter<BatchBean, BaseViewHolder> {

    /**
     * Read only by the click check: a free-shipping coupon is refused when this value is zero or
     * below.
     */
    private double price;

    public void setListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

    private OnSelectClickListener listener;

    /**
     * "1" selects the usable styling and enables taps; every other value, including null, selects
     * the unusable styling.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Must be non-null before rows bind with type "1", because convert calls equals on it.
     */
    private String couponId;


    public void setId(String couponId) {
        this.couponId = couponId;
    }


    public void setPrice(double price) {
        this.price = price;
    }


    public ChooseCouponAdapter() {
        this(R.layout.item_choose_coupon);
    }

    public ChooseCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BatchBean s) {
        getItemPosition(s);
        // Builds the threshold text. An empty type or "none" shows a 0.01 yuan minimum,
        // "item.amount" shows the amount with trailing zeros removed, and any other type treats
        // the amount as an item count.
        if (TextUtils.isEmpty(s.getBatchVo().getThresholdType())) {
            baseViewHolder.setText(R.id.tvName,"满0.01元可用");
        } else {
            if ("item.amount".equals(s.getBatchVo().getThresholdType())) {
                baseViewHolder.setText(R.id.tvName,"满" + DataUtils.formatDoubleRemoveZero(s.getBatchVo().getThresholdAmount()) + "元可用");
            } else if ("none".equals(s.getBatchVo().getThresholdType())) {
                baseViewHolder.setText(R.id.tvName,"满0.01元可用");
            } else {
                baseViewHolder.setText(R.id.tvName,"满" + s.getBatchVo().getThresholdAmount() + "件可用");
            }

        }

        // Only the first ten characters of the end time are shown. A value of ten characters or
        // fewer leaves the line blank.
        if(!TextUtils.isEmpty(s.getBatchVo().getUseTimeEnd()) && s.getBatchVo().getUseTimeEnd().length() > 10){
            baseViewHolder.setText(R.id.tvContent,"有效期至" + s.getBatchVo().getUseTimeEnd().substring(0,10));
        } else {
            baseViewHolder.setText(R.id.tvContent,"");
        }



        final TextView textView = baseViewHolder.getView(R.id.tvPrice);
        textView.setText("");
        // The double is turned into text to decide its format. 5.0 prints as "5.0" and ends with
        // 0, so it is shown as the int 5; 5.5 prints as "5.5" and is shown unchanged.
        if (("" + s.getBatchVo().getParValue()).endsWith("0")) {
            try {
                textView.append("" + ((int) s.getBatchVo().getParValue()));
            } catch (Exception e) {
                textView.append("" + s.getBatchVo().getParValue());
            }
        } else {
            textView.append("" + s.getBatchVo().getParValue());
        }
        // The unit suffix is appended as a span sized 20 in dip (the second constructor argument
        // is true). A mold that is neither "reduce" nor "discount" gets no suffix.
        if ("reduce".equals(s.getBatchVo().getMold())) {
            SpannableString spannableString = new SpannableString("元");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.append(spannableString);
        } else if ("discount".equals(s.getBatchVo().getMold())) {
            SpannableString spannableString = new SpannableString("折");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.append(spannableString);
        }
        // A zero-value coupon with the free-freight flag replaces the whole price text, suffix
        // included, with "包邮".
        if (s.getBatchVo().getParValue() == 0 && s.getBatchVo().getFreeFareFlag() == 1) {
            textView.setText("包邮");
        }

        // The listener is given only the coupon number. In any type other than "1", taps are
        // ignored even when a listener is set.
        baseViewHolder.getView(R.id.ivStatus).setOnClickListener(view -> {
            if (listener != null) {

                if ("1".equals(type)) {
                    // When the order already costs nothing to ship (price <= 0), a free-shipping
                    // coupon is refused with a warning and the listener is not called.
                    if (s.getBatchVo().getParValue() == 0 && s.getBatchVo().getFreeFareFlag() == 1 && price <= 0) {
                        CyyIconToast.showWarn("此单已包邮，无需再选包邮券");
                        return;
                    }
                    listener.select(s.getBatchVo().getCouponNo());
                }

            }

        });
        // Both branches set every colour and background because row views are recycled; leaving
        // one unset would carry the previous row's style over.
        if ("1".equals(type)) {
            if (couponId.equals(s.getBatchVo().getCouponNo())) {
                baseViewHolder.setBackgroundResource(R.id.ivStatus, R.mipmap.cart_select);
            } else {
                baseViewHolder.setBackgroundResource(R.id.ivStatus, R.mipmap.ic_cart_not_select);
            }
            baseViewHolder.setTextColor(R.id.tvPrice, CyyColorUtil.getColor(R.color.subscript));
            baseViewHolder.setTextColor(R.id.tvType, CyyColorUtil.getColor(R.color.subscript));
            baseViewHolder.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.W1));
            baseViewHolder.setTextColor(R.id.tvContent, CyyColorUtil.getColor(R.color.W1));
            baseViewHolder.setBackgroundResource(R.id.clCoupon, R.drawable.coupon_bg);
            baseViewHolder.setBackgroundResource(R.id.tvType, R.drawable.coupon_text_bg);

        } else {
            baseViewHolder.setTextColor(R.id.tvPrice, CyyColorUtil.getColor(R.color.W6));
            baseViewHolder.setTextColor(R.id.tvType, CyyColorUtil.getColor(R.color.W6));
            baseViewHolder.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.W4));
            baseViewHolder.setTextColor(R.id.tvContent, CyyColorUtil.getColor(R.color.W4));

            baseViewHolder.setBackgroundResource(R.id.tvType, R.drawable.coupon_text_overdue_bg);
            baseViewHolder.setBackgroundResource(R.id.clCoupon, R.drawable.coupon_overdue_bg);
            baseViewHolder.setBackgroundResource(R.id.ivStatus, R.mipmap.ic_coupon_can_not_select);
            // Replaces the validity text set earlier with the coupon's reason, so unusable rows
            // show why instead of an end date.
            baseViewHolder.setText(R.id.tvContent,s.getBatchVo().getReason());
        }
    }

    /**
     * Implemented by the screen that owns the adapter. It receives the couponNo of the tapped
     * usable coupon.
     */
    public interface OnSelectClickListener {

        void select(String couponNo);
    }
}
