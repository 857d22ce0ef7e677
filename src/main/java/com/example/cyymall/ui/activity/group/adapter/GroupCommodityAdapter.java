/*
 * Shows commodities in selectable rows with a selection icon, the product image, the name and a
 * price taken from the first promotion entry. Taps on the selection icon go to a SelectListener
 * along with the row position. convert only reads each item's isSelect flag, so changing selection
 * and refreshing the row are left to the listener. setSpannable builds a richer name and price
 * layout from a PromoBean, with badge images placed before the SKU name and a struck-through list
 * price.
 */
package com.example.cyymall.ui.activity.group.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

/**
 * 分组商品适配器
 * com.example.cyymall.ui.activity.group.adapter.GroupCommodityAdapter
 *
 */
public class GroupCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    public GroupCommodityAdapter() {
        this(R.layout.item_group_commodity);
    }

    private int type;
    private SelectListener selectListener;

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GroupCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBean item) {
        // The position is read once at bind time and captured by the click lambda below, so a
        // later tap reports the index the row had when it was bound.
        int position = getItemPosition(item);
        // ivPic holds the selection checkbox icon; the product image is drawn into ivTitle.
        if (item.isSelect()) {
            helper.setImageResource(R.id.ivPic, R.mipmap.ic_cart_selected);
        } else {
            helper.setImageResource(R.id.ivPic, R.mipmap.ic_cart_not_select);
        }
        // Rows are recycled, so any image and mark left from a previous item are cleared before
        // the new one loads.
        CyyGlideUtil.clearCommodityWithMark(getContext(), helper.getView(R.id.ivTitle), helper.getView(R.id.ivMarkPic));
        // An imgUrl value containing the text "imgUrl" is treated as a JSON object holding an
        // image URL and a mark URL. Any other value is a path that is appended to
        // NetConfig.getTrialImg() and loaded without a mark.
        if (item.getImgUrl().contains("imgUrl")) {
            //获取图片信息
            ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
            // When the JSON can't be parsed, nothing is loaded, so the view keeps the placeholder
            // set above.
            if (imgBean != null) {
                //加载商品图片
                CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), helper.getView(R.id.ivTitle), helper.getView(R.id.ivMarkPic));
            }
        } else {
            Glide.with(getContext())
                    .load(NetConfig.getTrialImg() + item.getImgUrl())
                    .placeholder(R.mipmap.occupy_shop)
                    .into((ImageView) helper.getView(R.id.ivTitle));
        }

        helper.setText(R.id.tvName, item.getSpuName());
        // The price is written only when at least one promotion entry exists, and only entry 0 is
        // used.
        if (item.getPromotionList() != null && item.getPromotionList().size() != 0) {
            SpecBean specBean = item.getPromotionList().get(0);

            TextView textView = (TextView) helper.getView(R.id.tvPrice);
            // append adds to whatever text the view already holds, so it is cleared first to stop
            // prices piling up when the row is rebound.
            textView.setText("");
            textView.append(DataUtils.setPriceData(specBean.getSalePrice(), 18));
            textView.append("/" + specBean.getSkuSaleUnitName());
        }

        // Only the selection icon is clickable here, and nothing is done when no listener is set.
        helper.getView(R.id.ivPic).setOnClickListener(view -> {
            if (selectListener != null) {
                selectListener.selectStore(item, position);
            }
        });

    }

    /**
     * Fills the name and price views from a PromoBean. The name is built by appending image badges
     * in a fixed order: pre-sale, then the price-flag badge, then the goods-flag badge, and last
     * the SKU name text.
     */
    private void setSpannable(BaseViewHolder helper, PromoBean item) {
        TextView prePrice = helper.getView(R.id.tvPrePrice);
        // OR-ing in the strike-through flag keeps any paint flags the view already has while
        // drawing the list price crossed out.
        prePrice.setPaintFlags(prePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText("");
        TextView tvPrice = helper.getView(R.id.tvPrice);
        tvPrice.setText("");
        tvPrice.append(DataUtils.setPriceData(item.getSalePrice(), 18));
        tvPrice.append("/" + item.getSkuSaleUnit());

        // Each ImageSpan covers this one-character string, so every badge takes the place of a
        // single character in the name.
        String str = "1";

        if (item.getPreSaleFlag()) {
            SpannableString spannableString = new SpannableString(str);
            ImageSpan span = new ImageSpan(getContext(), R.mipmap.ic_commodity_ys, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(span, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
        }

        // When the sale and list prices are equal, the old price is hidden but still keeps its
        // layout space, because INVISIBLE is used rather than GONE.
        if (item.getSalePrice() == item.getListPrice()) {
            prePrice.setVisibility(View.INVISIBLE);
        } else {
            prePrice.setText("\u00A5" + DataUtils.formatDouble(item.getListPrice()));
            prePrice.setVisibility(View.VISIBLE);
        }

        SpannableString spannableString = new SpannableString(str);
        ImageSpan span = null;
        // At most one price badge is added, chosen by the first matching skuPriceFlag, and no
        // badge is added for any other flag.
        if ("item.limit.stock".equals(item.getSkuPriceFlag())) {
            span = new ImageSpan(getContext(), R.mipmap.ic_commodity_xlcx, ImageSpan.ALIGN_BOTTOM);
        } else if ("item.limit".equals(item.getSkuPriceFlag())) {  // 促销价
            span = new ImageSpan(getContext(), R.mipmap.ic_commodity_cxj, ImageSpan.ALIGN_BOTTOM);
        } else if ("item.promo".equals(item.getSkuPriceFlag())) {  // 特价
            span = new ImageSpan(getContext(), R.mipmap.ic_commodity_tj, ImageSpan.ALIGN_BOTTOM);
        }
        if (span != null) {
            spannableString.setSpan(span, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
        }

        // A separate SpannableString is used for the goods-flag badge, and again at most one of
        // the three flags adds a badge.
        SpannableString spannableStringNew = new SpannableString(str);
        if ("make.up.buy".equals(item.getItemGoodFlag())) {
            ImageSpan spanNew = new ImageSpan(getContext(), R.mipmap.ic_commodity_tj, ImageSpan.ALIGN_BOTTOM);
            spannableStringNew.setSpan(spanNew, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableStringNew);

        } else if ("gift".equals(item.getItemGoodFlag())) {  // 赠品
            ImageSpan spanNew = new ImageSpan(getContext(), R.mipmap.ic_commodity_zp, ImageSpan.ALIGN_BOTTOM);
            spannableStringNew.setSpan(spanNew, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableStringNew);

        } else if ("exchange.buy".equals(item.getItemGoodFlag())) {  // 换购
            ImageSpan spanNew = new ImageSpan(getContext(), R.mipmap.ic_commodity_hg, ImageSpan.ALIGN_BOTTOM);
            spannableStringNew.setSpan(spanNew, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            prePrice.setText("\u00A5" + DataUtils.formatDouble(item.getSalePrice()));
            prePrice.setVisibility(View.VISIBLE);
            tvPrice.setText("");
            tvPrice.append(DataUtils.setPriceData(item.getExchangePrice(), 16));
            tvPrice.append("/" + item.getSkuSaleUnit());
            tvName.append(spannableStringNew);
        }
        // The SKU name is appended last, so any badges always come before the text.
        tvName.append(item.getSkuName());
    }

    public interface SelectListener {
        void selectStore(CommodityBean item, int position);
    }

}
