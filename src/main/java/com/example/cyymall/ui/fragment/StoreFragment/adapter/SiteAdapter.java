/*
 * Lists delivery sites and highlights the one whose id equals siteId. Each bind sets the name and
 * a delivery-mode label, then applies the selected or unselected style: background, text colours
 * and the delivery-time tip. Both branches set all of these, so recycled rows keep nothing from
 * earlier items. setSiteId only stores the id, so the caller must refresh the rows afterwards.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.utils.CyyColorUtil;

public class SiteAdapter extends BaseQuickAdapter<SiteBean, BaseViewHolder> {

    /**
     * Id of the selected site; the default 0 highlights any item whose id is 0.
     */
    private int siteId;

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public SiteAdapter() {
        this(R.layout.item_site);
    }

    public SiteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SiteBean item) {
        holder.setText(R.id.tvName, item.getSiteName());//配送名称
        // Mode "0" is labelled same-city delivery; any other value, including null, is labelled
        // express delivery.
        if ("0".equals(item.getDistributionMode())) {
            holder.setText(R.id.tvDelivery, "同城配送");//配送方式
        } else {
            holder.setText(R.id.tvDelivery, "快递配送");//配送方式
        }
        if (siteId == item.getId()) {
            holder.getView(R.id.clSite).setBackgroundResource(R.drawable.shape_site_select_bg);
            ((TextView) holder.getView(R.id.tvName)).setTextColor(CyyColorUtil.getColor(R.color.M0));
            ((TextView) holder.getView(R.id.tvDelivery)).setTextColor(CyyColorUtil.getColor(R.color.M0));
            // Only the selected row can show the time tip, and only when deliveryTime is
            // non-empty.
            if (TextUtils.isEmpty(item.getDeliveryTime())) {
                ((TextView) holder.getView(R.id.tvTimeTip)).setVisibility(View.GONE);
            } else {
                ((TextView) holder.getView(R.id.tvTimeTip)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tvTimeTip)).setText(item.getDeliveryTime());
            }
        } else {
            ((TextView) holder.getView(R.id.tvTimeTip)).setVisibility(View.GONE);
            holder.getView(R.id.clSite).setBackgroundResource(R.drawable.shape_site_bg);
            ((TextView) holder.getView(R.id.tvName)).setTextColor(CyyColorUtil.getColor(R.color.W1));
            ((TextView) holder.getView(R.id.tvDelivery)).setTextColor(CyyColorUtil.getColor(R.color.W4));
        }
    }
}
