/*
 * Shows one row per order promotion, with its name and the discount as "-¥ " followed by the
 * amount, and enlarges and bolds part of the amount with spans. The span length comes from the raw
 * amount with "¥" in front, while the shown text uses DataUtils.formatDouble.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;
import com.example.cyymall.utils.DataUtils;

public class PreferentialAdapter extends BaseQuickAdapter<OrderPromoBean, BaseViewHolder> {

    public PreferentialAdapter() {
        this(R.layout.item_preferential);
    }

    public PreferentialAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderPromoBean item) {
        holder.setText(R.id.tvName, item.getName());
        String price = "¥" + item.getAmt();
        String[] split = price.split("\\.");
        // length counts the "¥" sign plus the integer digits: an amount of 12.5 gives "¥12.5",
        // then split[0] is "¥12" and length is 3.
        int length = 0;
        if(split!=null||split.length!=0){
            length = split[0].length();
        }
        SpannableString spannableString = new SpannableString("-¥ " + DataUtils.formatDouble(item.getAmt()));
        // integer part of the amount in 18sp
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 3,  3+ length,  Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // With length 3, the bold span covers indices 1 to 4 of the shown text and the size span
        // covers indices 3 to 6.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1,  1+length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tvPrice, spannableString);
    }
}
