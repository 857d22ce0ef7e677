/*
 * Shows one item of an order detail as a row: image, quantity, subtotal or refund note, deposit
 * note, a struck-through list price, and a name prefixed by inline icons for deposit, price
 * promotion and item kind. convert fills the fixed fields and calls setSpannable for the name and
 * prices; mode 300 leaves out the icons, tip and list price. A capped mode limits the row count to
 * two, using a separate copy of the data that the caller fills through setmData.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderStoreAdapter extends BaseQuickAdapter<OrderDetailItemBean, BaseViewHolder> {
    /**
     * A second copy of the items, read only by getItemCount in capped mode. It is not the list the
     * base adapter binds from, so it must be kept in step through setmData.
     */
    private List<OrderDetailItemBean> mData = new ArrayList<>();
    private boolean showOnlyThreeItems = false; // 控制是否只显示二条数据
    private int type;

    public OrderStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    // 设置是否只显示二条数据的方法
    public void setShowOnlyThreeItems(boolean showOnlyThreeItems) {
        // Triggers a full rebind so the new row count takes effect at once.
        this.showOnlyThreeItems = showOnlyThreeItems;
        notifyDataSetChanged();
    }

    public void setmData(List<OrderDetailItemBean> data) {
        // Replaces the copy in place without notifying the adapter, so the count changes only on
        // the next refresh.
        mData.clear();
        mData.addAll(data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public OrderStoreAdapter() {
        this(R.layout.item_pay_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailItemBean item) {
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(),ImgBean.class);
                if(imgBean!=null){
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(),
                            imgBean.getMarkUrl(), helper.getView(R.id.ivTitle),helper.getView(R.id.ivMarkPic));
                }
            } else {
                Glide.with(getContext()).load(NetConfig.getTrialImg() + item.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop).into((RoundImageView) helper.getView(R.id.ivTitle));
            }
        }
        helper.setText(R.id.tvNum, "x" + item.getSkuQty());
        // With no refund info, the subtotal is salePrice times quantity at text size 16 (9.9 x 3 =
        // 29.7) and R.id.text is shown. Otherwise the refund text replaces the subtotal in color
        // M0 and R.id.text is hidden.
        if (TextUtils.isEmpty(item.getRefundInfo())) {
            helper.setGone(R.id.text, false);
            helper.setText(R.id.tvXj, DataUtils.setPriceData(item.getSalePrice() * item.getSkuQty(), 16));
        } else {
            helper.setText(R.id.tvXj, item.getRefundInfo());
            helper.setGone(R.id.text, true);
            helper.setTextColor(R.id.tvXj, CyyColorUtil.getColor(R.color.M0));
        }
        helper.setText(R.id.tvNum, "x" + item.getSkuQty());
        setSpannable(helper, item);

        // 预订金显示逻辑
        if (item.isAdvanceFlag() && item.getAdvanceAmt() > 0) {
            helper.setGone(R.id.tvReserve, false);
            helper.setText(R.id.tvReserve, "(含预订金¥" + DataUtils.formatDouble(item.getAdvanceAmt()) + ")");
        } else {
            helper.setGone(R.id.tvReserve, true);
        }
    }

    private void setSpannable(BaseViewHolder helper, OrderDetailItemBean item) {
        TextView nameText = helper.getView(R.id.tvName);
        // Cleared first because the name is built with append; without this, icons and names from
        // a recycled row would accumulate.
        nameText.setText("");
        String saleString = "¥" + item.getSalePrice();
        String[] saleStringS = saleString.split("\\.");
        int centTextSize = 0;
        if (saleStringS != null || saleStringS.length == 0) {
            centTextSize = saleStringS[0].length();
        }
        SpannableString price = new SpannableString("¥" + DataUtils.formatDouble(item.getSalePrice()) + "/" + item.getSkuSaleUnit());
        price.setSpan(new AbsoluteSizeSpan(18, true), 1, centTextSize + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tvPrice, price);
        // Mode 300 shows the bare name and leaves tvTip and tvPrePrice untouched.
        if (type == 300) {
            nameText.setText(item.getSkuName());
        } else {
            if (item.isAdvanceFlag()) {
                // The "1" is only a placeholder character that ImageSpan draws as the icon; the
                // trailing space separates it from the next part.
                SpannableString ds1 = new SpannableString("1 ");
                ImageSpan ysPicImgageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_yd, ImageSpan.ALIGN_BOTTOM);
                ds1.setSpan(ysPicImgageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameText.append(ds1);
                if ("advance.take".equals(item.getItemGoodFlag())) {
                    helper.setText(R.id.tvTip, "现货发货");
                } else if ("advance.take.yd".equals(item.getItemGoodFlag())) {
                    helper.setText(R.id.tvTip, "异地调货，预计4-7天发货");
                } else {
                    helper.setText(R.id.tvTip, "");
                }
            } else {
                helper.setText(R.id.tvTip, "");
            }
            TextView tvPreprice = helper.getView(R.id.tvPrePrice);
            // The strike-through flag is ORed in, so repeating it on every rebind changes nothing.
            tvPreprice.setPaintFlags(tvPreprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Uses a plain != on the doubles, so any difference shows the list price; INVISIBLE
            // rather than GONE keeps the view's space reserved.
            if (item.getSalePrice() != item.getListPrice()) {
                tvPreprice.setText("¥" + DataUtils.formatDouble(item.getListPrice()));
                tvPreprice.setVisibility(View.VISIBLE);
            } else {
                tvPreprice.setVisibility(View.INVISIBLE);
            }
            // At most one price-flag icon is added, chosen in the order checked here; unknown
            // flags add none. This placeholder has no trailing space, unlike the others.
            SpannableString ds1 = new SpannableString("1");
            ImageSpan ysPicImgageSpan = null;
            if ("item.limit.stock".equals(item.getSkuPriceFlag())) {
                ysPicImgageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_xlcx, ImageSpan.ALIGN_BOTTOM);
            } else if ("item.promo.advent".equals(item.getSkuPriceFlag())) {
                ysPicImgageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_lqcx, ImageSpan.ALIGN_BOTTOM);
            } else if ("item.limit".equals(item.getSkuPriceFlag())) {
                ysPicImgageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_cxj, ImageSpan.ALIGN_BOTTOM);
            } else if ("item.promo".equals(item.getSkuPriceFlag())) {
                ysPicImgageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_tj, ImageSpan.ALIGN_BOTTOM);
            }
            if (ysPicImgageSpan != null) {
                ds1.setSpan(ysPicImgageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameText.append(ds1);
            }
            // The item-kind icon (add-on, gift or trade-in) goes after the price icon and before
            // the name.
            SpannableString ds2 = new SpannableString("1 ");
            if ("make.up.buy".equals(item.getItemGoodFlag())) {
                //加购
                ysPicImgageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_jg, ImageSpan.ALIGN_BOTTOM);
                ds2.setSpan(ysPicImgageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameText.append(ds2);
            } else if ("gift".equals(item.getItemGoodFlag())) {
                //赠品
                ysPicImgageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_zp, ImageSpan.ALIGN_BOTTOM);
                ds2.setSpan(ysPicImgageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameText.append(ds2);
            } else if ("exchange.buy".equals(item.getItemGoodFlag())) {
                //换购
                ysPicImgageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_hg, ImageSpan.ALIGN_BOTTOM);
                ds2.setSpan(ysPicImgageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameText.append(ds2);
            }
            nameText.append(item.getSkuName());
        }
    }

    @Override
    public int getItemCount() {
        // In capped mode, 5 items in mData give 2 rows and 1 item gives 1 row; if mData was never
        // filled the count is 0 even when the base list has items.
        if (showOnlyThreeItems) {
            return Math.min(2, mData.size());
        }
        return super.getItemCount();
    }
}
