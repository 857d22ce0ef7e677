/*
 * Binds each item of a reserve order to a row. A row shows the product image, the price per sale
 * unit, a struck-through previous price, an optional badge before the name for add-on, gift or
 * exchange items, the two subtotal amounts, and the prepared, taken and remaining-to-take counts.
 * The overdue count and its label appear only when the count is positive. The quantity block is
 * shown only after setType(1). Each bind calls CyyGlideUtil.clearCommodityWithMark on the image
 * and mark views before any new load starts.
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
 * @function 预定订单列表商品列表
 */
public class ReserveCommodityAdapter extends BaseQuickAdapter<OrderDetailItemBean, BaseViewHolder> {
    /**
     * Display mode. A value of 1 shows llNum and view; any other value, including the default 0,
     * hides both.
     */
    private int type;

    public ReserveCommodityAdapter() {
        this(R.layout.item_reserve_commodity);
    }
    public ReserveCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailItemBean bean) {
        // This runs before the image checks, so it applies even when the image string is empty or
        // fails to parse.
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
        // An empty image string loads nothing, leaving the placeholder set above.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // An image string containing "imgUrl" is read as JSON holding an image and a mark URL.
            // Otherwise it is a path under NetConfig.getTrialImg(), loaded with Glide using the
            // occupy_shop placeholder.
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

        // Appending "" passes each count as text. A bare int would select the setText overload
        // that expects a string resource id.
        holder.setText(R.id.tvBhzNum, bean.getSkuPrepareQty() + "");
        holder.setText(R.id.tvYthNum, bean.getSkuTakeQty() + "");
        holder.setText(R.id.tvKthNum, bean.getSkuLeaveTakeQty() + "");

        // The overdue value and its label are shown only for a count above zero. A count of 0 or
        // below hides both.
        if (bean.getTimeOverQty() > 0) {
            holder.setGone(R.id.tvYyqNum, false);
            holder.setGone(R.id.tvYyq, false);
            holder.setText(R.id.tvYyqNum, bean.getTimeOverQty() + "");
        } else {
            holder.setGone(R.id.tvYyqNum, true);
            holder.setGone(R.id.tvYyq, true);
        }

        // Rows are recycled, so both branches set visibility explicitly rather than relying on the
        // layout default.
        if (type == 1) {
            holder.setGone(R.id.llNum, false);
            holder.setGone(R.id.view, false);
        } else {
            holder.setGone(R.id.llNum, true);
            holder.setGone(R.id.view, true);
        }

    }

    /**
     * Fills the text parts of the row: the total reserved count, the struck-through previous
     * price, the price per unit, and the name with its optional badge.
     */
    private void setSpannable(BaseViewHolder holder, OrderDetailItemBean bean) {
        holder.setText(R.id.tvNum, "预订总数:  " + bean.getSkuQty());

        TextView tvTitle = holder.getView(R.id.tvName);
        // The name is built with append calls. Clearing it first stops a recycled view from
        // keeping the previous row's badge and name.
        tvTitle.setText("");

        TextView tvPrePrice = holder.getView(R.id.tvPrePrice);
        // OR-ing in the strike-through flag keeps the view's other paint flags, and repeated binds
        // leave it set. The view's text is not changed here.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tvPrice = holder.getView(R.id.tvPrice);
        // The price is rebuilt on each bind: DataUtils.setPriceData at size 18, then "/" and the
        // sale unit.
        tvPrice.setText("");
        tvPrice.append(DataUtils.setPriceData(bean.getListPrice(), 18));
        tvPrice.append("/" + bean.getSkuSaleUnit());

        // The ImageSpan covers the "1" (range 0 to 1), and the trailing space separates the badge
        // from the name. Alignment 0 is the bottom-aligned constant.
        SpannableString spanContent = new SpannableString("1 ");
        // Calling equals on the literal means a null flag matches no branch, so such items get no
        // badge and only the name is appended.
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
