/*
 * Binds each balance change record to a list row: the description line is hidden when empty, the
 * signed amount is coloured by direction, and the creation time and resulting balance are shown
 * below it.
 */
package com.example.cyymall.ui.activity.balance.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;

public class BalanceAdapter extends BaseQuickAdapter<BalanceDetailBean, BaseViewHolder> {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The default constructor inflates item_balance for every row.
     */
    public BalanceAdapter() {
        this(R.layout.item_balance);
    }

    public BalanceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceDetailBean item) {
        // setGone removes the name row's space instead of leaving a blank line, and the else
        // branch must un-hide it because recycled holders keep the visibility of the row they
        // showed before.
        if (TextUtils.isEmpty(item.getSubTypeDesc())) {
            holder.setGone(R.id.tvName, true);
        } else {
            holder.setGone(R.id.tvName, false);
            holder.setText(R.id.tvName, item.getSubTypeDesc());
        }
        // Only strictly positive changes get the "+" prefix and the M0 colour, so a zero change
        // falls into the "-" branch with W1; for example 12.5 is shown as "+¥" followed by the
        // formatted 12.5.
        if (item.getChangeAmt() > 0) {
            holder.setText(R.id.tvPrice, "+\u00a5" + DataUtils.formatDouble(item.getChangeAmt()));
            holder.setTextColor(R.id.tvPrice, CyyColorUtil.getColor(R.color.M0));
        } else{
            holder.setText(R.id.tvPrice, "-\u00a5" + DataUtils.formatDouble(item.getChangeAmt()));
            holder.setTextColor(R.id.tvPrice, CyyColorUtil.getColor(R.color.W1));
        }
        holder.setText(R.id.tvDate, item.getCreateAt());
        // Shows the server-provided balance after this change (afterAmt) rather than a total
        // computed on the device.
        holder.setText(R.id.tvPriceAll, "当前余额：" + "\u00a5" + DataUtils.formatDouble(item.getAfterAmt()));
    }

}
