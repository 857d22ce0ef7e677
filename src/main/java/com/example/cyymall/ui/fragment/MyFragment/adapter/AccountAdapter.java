/*
 * Binds each Function item to item_account. Its value and name fill two text views, and a badge
 * text appears only when one is present.
 */
package com.example.cyymall.ui.fragment.MyFragment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.my.Function;

public class AccountAdapter extends BaseQuickAdapter<Function, BaseViewHolder> {

    public AccountAdapter() {
        this(R.layout.item_account);
    }

    public AccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Function item) {
        helper.setText(R.id.tvBranch, item.getFunctionValue())
                .setText(R.id.tvIntegral, item.getFunctionName());

        // When the bar text is null or empty, tvNew is hidden. Otherwise tvNew is filled and
        // shown, which also resets reused rows.
        if (TextUtils.isEmpty(item.getBarTxt())) {
            helper.setGone(R.id.tvNew, true);
        } else {
            helper.setText(R.id.tvNew, item.getBarTxt());
            helper.setGone(R.id.tvNew, false);
        }
    }
}
