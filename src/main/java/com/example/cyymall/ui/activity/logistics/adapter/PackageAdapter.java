/*
 * Lists shipment batches as selectable tiles. Each row is labelled with a fixed Chinese prefix
 * plus the converted numeral of its one-based position. It shows the status of the first route
 * entry when one exists, and switches its background and text colours on the bean's select flag.
 */
package com.example.cyymall.ui.activity.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.delivery.LogisticsBean;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;
import com.example.cyymall.utils.NumberToChineseConverter;

public class PackageAdapter extends BaseQuickAdapter<TransportBean, BaseViewHolder> {
    public PackageAdapter () {
        this(R.layout.item_package);
    }

    public PackageAdapter (int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TransportBean bean) {
        // Position is the bean's index in the adapter's data, so the first bean is labelled with
        // the converted form of 1 and the second with that of 2.
        int position = getItemPosition(bean);
        holder.setText(R.id.tvName, "发货批次" + NumberToChineseConverter.convert(position + 1));
        // The status is filled only when the item list is non-null and the route has at least one
        // entry. Otherwise tvNum is cleared so a recycled holder shows no stale status.
        if (bean.getItemVOList() != null && bean.getLogisticsRouteVO() != null && !bean.getLogisticsRouteVO().getData().isEmpty()) {
            // Each route data element is cast to LogisticsBean; only the element at index 0
            // supplies the status text.
            holder.setText(R.id.tvNum, ((LogisticsBean) bean.getLogisticsRouteVO().getData().get(0)).getStatus());
        } else {
            holder.setText(R.id.tvNum, "");
        }
        // Both branches set the background and both text colours, so selection styling never
        // carries over to a recycled row.
        if (bean.isSelect()) {
            holder.setBackgroundResource(R.id.container, R.drawable.package_select);
            holder.setTextColor(R.id.tvName, getContext().getColor(R.color.Primary_FC_FF5331));
            holder.setTextColor(R.id.tvNum, getContext().getColor(R.color.Primary_FC_FF5331));
        } else {
            holder.setBackgroundResource(R.id.container, R.drawable.store_background);
            holder.setTextColor(R.id.tvName, getContext().getColor(R.color.Primary_FC_666666));
            holder.setTextColor(R.id.tvNum, getContext().getColor(R.color.Primary_FC_666666));
        }
    }
}
