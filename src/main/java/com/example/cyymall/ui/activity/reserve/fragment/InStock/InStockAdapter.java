/*
 * Binds one reserve-order row per ReserveCommodity into the item_in_stock layout: the product
 * image, the order number, quantity with sale unit, order time, arrival message, total and unit
 * price. The host supplies an OnClickListener through setListener, and a tap on the order number
 * is forwarded to it with the bound item. Image loading takes one of two paths depending on the
 * form of the stored image string.
 */
package com.example.cyymall.ui.activity.reserve.fragment.InStock;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.RepeatedClickUtil;

public class InStockAdapter extends BaseQuickAdapter<ReserveCommodity, BaseViewHolder> {

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public InStockAdapter() {
        this(R.layout.item_in_stock);
    }

    public InStockAdapter(int res) {
        super(res);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReserveCommodity item) {
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // An image string containing "imgUrl" is read as JSON holding a product image plus a
            // mark overlay. Any other non-empty string is treated as a path relative to
            // NetConfig.getTrialImg() and loaded without a mark.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
                // If the JSON does not parse, no image is loaded and the view keeps the placeholder
                // set above.
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
                }
            } else {
                // The occupy_shop placeholder shows until the concatenated URL loads.
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg() + item.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) holder.getView(R.id.ivTitle));
            }
        }
        holder.setText(R.id.tvOrder, "预订单号: " + item.getOrderId());
        holder.setText(R.id.tvNum, item.getSkuQty() + item.getSkuSaleUnit());
        holder.setText(R.id.tvDate, "下单时间: " + item.getOrderAt());
        holder.setText(R.id.tvArrivedDayMsg, item.getArrivedDayMsg());
        holder.setText(R.id.tvPriceAll, "¥" +  DataUtils.formatDouble(item.getPspSubAmt()));

        holder.setText(R.id.tvName, item.getSkuName());
        holder.setText(R.id.tvPrice, "¥" + item.getListPrice() + "/" + item.getSkuSaleUnit());
        // Taps on the same view id in quick succession are dropped by RepeatedClickUtil. With no
        // listener set, taps are ignored.
        holder.getView(R.id.tvOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (listener != null) {
                    listener.onOrderClick(item);
                }
            }
        });

    }


    /**
     * Receives the full bound item, so the host can read any field, such as the order id, without
     * a position lookup.
     */
    public interface OnClickListener {
        void onOrderClick(ReserveCommodity reserveCommodity);
    }

}
