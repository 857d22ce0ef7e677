/*
 * Lists each payment part of an order as its description and amount, with the amount's integer
 * part drawn at 18sp.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.utils.DataUtils;

public class PriceTotalAdapter extends BaseQuickAdapter<OrderPayBean,BaseViewHolder> {
    public PriceTotalAdapter() {
        this(R.layout.item_preferential);
    }

    public PriceTotalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayBean item) {
       helper.setText(R.id.tvName,item.getPaymentSubTypeDesc());
       // The span length comes from the raw double. payAmt 100.0 gives "¥100" of length 4, so the
       // span ends at index 5 and covers indices 1 to 4 of the displayed text.
       String saleString = "¥" + item.getPayAmt();
       String[] saleStringS = saleString.split("\\.");
       int centTextSize = 0;
       if (saleStringS != null || saleStringS.length == 0) {
           centTextSize = saleStringS[0].length();
       }
       SpannableString price = new SpannableString("¥" + DataUtils.formatDouble(item.getPayAmt()));
       price.setSpan(new AbsoluteSizeSpan(18, true), 1, centTextSize + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
       helper.setText(R.id.tvPrice, price);
    }
}
