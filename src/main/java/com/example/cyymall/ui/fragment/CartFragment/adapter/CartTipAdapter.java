/*
 * Shows the cart's rule tips as a list: each row picks an icon by matching its title against three
 * fixed strings and shows the row's message. For the "温馨提示" row, the message is first inserted
 * into a string resource and rendered as HTML.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.cart.RuleItemBean;

public class CartTipAdapter extends BaseQuickAdapter<RuleItemBean, BaseViewHolder> {

    public CartTipAdapter() {
        this(R.layout.item_cart_tip);
    }

    public CartTipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RuleItemBean s) {
        getItemPosition(s);
        // The titles are compared exactly. A title that matches none of the three branches sets
        // nothing, so the row keeps whatever the bound view already showed.
        if ("运费规则".equals(s.getTitle())) {
            baseViewHolder.setImageResource(R.id.ivTitle,R.mipmap.freight_tip);
            baseViewHolder.setText(R.id.tvMsg,s.getMsg());
        }else if ("温馨提示".equals(s.getTitle())) {
            baseViewHolder.setImageResource(R.id.ivTitle,R.mipmap.warm_tip);
            // The message fills the placeholder of R.string.cyy_pay_tip, and Html.fromHtml turns
            // any markup in the result into styled text.
            baseViewHolder.setText(R.id.tvMsg, Html.fromHtml(getContext().getString(R.string.cyy_pay_tip, s.getMsg())));
        } else if ("准时保".equals(s.getTitle())) {
            baseViewHolder.setImageResource(R.id.ivTitle,R.mipmap.zsb_tip);
            baseViewHolder.setText(R.id.tvMsg,s.getMsg());
        }


    }
}
