/*
 * Binds each RechargeBean to item_recharge, showing an amount and a bonus line and styling the
 * card by its selection flag.
 */
package com.example.cyymall.ui.fragment.MyFragment.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.my.RechargeBean;
import com.example.cyymall.utils.CyyColorUtil;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    public RechargeAdapter() {
        this(R.layout.item_recharge);
    }

    public RechargeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {

        // An amount of -1 marks the custom entry, which shows "自定义" instead of a price. An amount
        // of 100 shows "¥100".
        if (item.getRechargeAmt() == -1) {
            helper.setText(R.id.tvNum, "自定义");
        } else {
            helper.setText(R.id.tvNum, "¥" + item.getRechargeAmt());
        }
        // In the same way, a bonus of -1 shows "有优惠", and a bonus of 20 shows "送20元".
        if (item.getGivePointAmt() == -1) {
            helper.setText(R.id.tvGive, "有优惠");
        } else {
            helper.setText(R.id.tvGive, "送" + item.getGivePointAmt() + "元");
        }
        TextView tvNum = helper.getView(R.id.tvNum);
        TextView tvGive = helper.getView(R.id.tvGive);
        // A selected card gets the select background, the M0 amount color and bold text. An
        // unselected card reverts all three, so reused views carry no earlier styling. The color
        // of the bonus text is not set here.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.container, R.drawable.recharge_select);
            tvNum.setTextColor(CyyColorUtil.getColor(R.color.M0));
            tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvGive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setBackgroundResource(R.id.container, R.drawable.recharge_not_select);
            tvNum.setTextColor(CyyColorUtil.getColor(R.color.W1));
            tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvGive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }
    }
}
