/*
 * Binds each item of a reserve order detail to the item_reserve_commodity layout. A row shows the
 * product image, the subtotal amount, the deposit amount, and the prepared, taken and
 * remaining-to-take counts. setSpannable adds the total reserved count, the price per sale unit, a
 * struck-through previous price, and the name with a badge for add-on, gift or exchange items. The
 * overdue count and its label appear only when the count is positive, and the quantity block
 * depends on the value passed to setType.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

/**
 * @function 预定订单详情商品列表
 */
public class ReserveCommodityDetailAdapter extends BaseQuickAdapter<OrderDetailItemBean, BaseViewHolder> {
    /**
     * Only the value 1 shows the llNum block and view; the default 0 hides them.
     */
    private int type;

    public ReserveCommodityDetailAdapter() {
        this(R.layout.item_reserve_commodity);
    }
    public ReserveCommodityDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailItemBean bean) {
        // An empty image string starts no load. A string containing "imgUrl" is parsed as JSON for
        // the image and mark URLs; any other string is a path under NetConfig.getTrialImg().
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            if (bean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
                }
            } else {
                Glide.with(getContext()).load(NetConfig.getTrialImg() + bean.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivTitle));
            }
        }

        holder.setText(R.id.tvMoney, "¥" + DataUtils.formatDouble(bean.getPlpSubAmt()));
        holder.setText(R.id.tvDeposit, "¥" + DataUtils.formatDouble(bean.getPspSubAmt()));
        setSpannable(holder, bean);

        // Concatenating "" hands setText text rather than an int, which the holder would otherwise
        // read as a string resource id.
        holder.setText(R.id.tvBhzNum, bean.getSkuPrepareQty() + "");
        holder.setText(R.id.tvYthNum, bean.getSkuTakeQty() + "");
        holder.setText(R.id.tvKthNum, bean.getSkuLeaveTakeQty() + "");

        // A positive overdue count, for example 2, shows "2" and its label. Zero hides both views.
        if (bean.getTimeOverQty() > 0) {
            holder.setGone(R.id.tvYyqNum, false);
            holder.setGone(R.id.tvYyq, false);
            holder.setText(R.id.tvYyqNum, bean.getTimeOverQty() + "");
        } else {
            holder.setGone(R.id.tvYyqNum, true);
            holder.setGone(R.id.tvYyq, true);
        }

        // Both branches set visibility because a recycled row may have had the other mode's
        // visibility.
        if (type == 1) {
            holder.setGone(R.id.llNum, false);
            holder.setGone(R.id.view, false);
        } else {
            holder.setGone(R.id.llNum, true);
            holder.setGone(R.id.view, true);
        }

    }

    /**
     * The name view is emptied and then rebuilt by appending, optionally a badge and then the SKU
     * name, so each bind starts from blank text.
     */
    private void setSpannable(BaseViewHolder holder, OrderDetailItemBean bean) {
        holder.setText(R.id.tvNum, "预订总数:  " + bean.getSkuQty());

        TextView tvTitle = holder.getView(R.id.tvName);
        tvTitle.setText("");

        TextView tvPrePrice = holder.getView(R.id.tvPrePrice);
        // The flag is OR-ed into the existing paint flags, so other flags survive and setting it
        // again has no further effect.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tvPrice = holder.getView(R.id.tvPrice);
        tvPrice.setText("");
        // The price view is cleared and appended to, giving the sized price from
        // DataUtils.setPriceData(…, 18) followed by "/unit".
        tvPrice.append(DataUtils.setPriceData(bean.getListPrice(), 18));
        tvPrice.append("/" + bean.getSkuSaleUnit());

        // The leading "1" is replaced on screen by the ImageSpan over range 0 to 1, and the space
        // keeps the badge apart from the name.
        SpannableString spanContent = new SpannableString("1 ");
        // The three flag strings choose ic_commodity_jg, ic_commodity_zp or ic_commodity_hg. A
        // null or unknown flag appends no badge.
        if ("make.up.buy".equals(bean.getItemGoodFlag())) {
            spanContent.setSpan(new ImageSpan(getContext(), R.mipmap.ic_commodity_jg, 0), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.append(spanContent);
        } else if ("gift".equals(bean.getItemGoodFlag())) { // 赠品
            spanContent.setSpan(new ImageSpan(getContext(), R.mipmap.ic_commodity_zp, 0), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.append(spanContent);
        } else if ("exchange.buy".equals(bean.getItemGoodFlag())) { // 换购品
            spanContent.setSpan(new ImageSpan(getContext(), R.mipmap.ic_commodity_hg, 0), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.append(spanContent);
        }
        tvTitle.append(bean.getSkuName());
    }
}
