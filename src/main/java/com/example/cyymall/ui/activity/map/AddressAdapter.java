/*
 * Binds each AddressBean to an item_address row: the name, the combined region and address, and a
 * selected or unselected tick icon.
 */
package com.example.cyymall.ui.activity.map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter() {
        this(R.layout.item_address);
    }

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressBean addressBean) {
        baseViewHolder.setText(R.id.tvName, addressBean.getName());
        // Region and address are joined with no separator, so region "X" and address "Y" show as
        // "XY".
        baseViewHolder.setText(R.id.tvAddress, addressBean.getRegion() + addressBean.getAddress());
        // The selection flag is read fresh on every bind, so changing isSelect and rebinding the
        // item switches the icon.
        if (addressBean.isSelect()) {
            baseViewHolder.setImageResource(R.id.ivSelect, R.mipmap.cart_select);
        } else {
            baseViewHolder.setImageResource(R.id.ivSelect, R.mipmap.ic_cart_not_select);
        }

    }
}
