/*
 * Binds commodity rows for a buy list and shows at most five of them. Each bind clears the picture
 * views and then loads an image: either a JSON value holding a picture and a mark, or a plain path
 * added to the trial image host. It then shows or hides the purchase count, rebuilds the name and
 * price text in setSpannable, and wires the buy icon to the listener. The listener is read when
 * the icon is tapped, so setListener may run before or after binding; if no listener is set, taps
 * do nothing.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

public class BuyCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    public interface BuyClickListener {
        void buyClick(CommodityBean commodityBean);
    }

    /**
     * Optional callback for the buy icon; while it is null, taps are ignored.
     */
    private BuyClickListener listener;

    public void setListener(BuyClickListener listener) {
        this.listener = listener;
    }

    public BuyCommodityAdapter() {
        this(R.layout.item_commodity_my_buy);
    }

    public BuyCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityBean item) {
        // Clearing comes first because holders are recycled; without it, a row whose item has no
        // image URL would keep the previous item's picture.
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivPic), holder.getView(R.id.ivMarkPic));
        //图片
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
                // If the JSON fails to parse, no image is loaded and the view keeps the
                // placeholder set above.
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), holder.getView(R.id.ivPic), holder.getView(R.id.ivMarkPic));
                }
            } else {
                // The plain-path branch fills only the main picture, so the mark view stays
                // cleared for these items.
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg() + item.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) holder.getView(R.id.ivPic));
            }
        }
        // Both branches set llBuyTime so a recycled row never shows a stale count; for example
        // buyNum 3 shows 已买3次, while 0 hides the row.
        if (item.getBuyNum() > 0) {
            holder.setGone(R.id.llBuyTime, false);
            holder.setText(R.id.tvBuyTime, "已买" + item.getBuyNum() + "次");
        } else {
            holder.setGone(R.id.llBuyTime, true);
        }
        setSpannable(holder, item);
        holder.getView(R.id.ivBuy).setOnClickListener(v -> {
            if (listener != null) {
                listener.buyClick(item);
            }
        });
    }

    /**
     * Only the first promotion entry is used for the price; with a null or empty list the price
     * view is left blank, but the name is still filled.
     */
    private void setSpannable(BaseViewHolder holder, CommodityBean item) {
        SpecBean specBean = null;
        if (item.getPromotionList() != null && item.getPromotionList().size() != 0) {
            specBean = item.getPromotionList().get(0);
        }
        TextView tvName = holder.getView(R.id.tvName);
        // The text is emptied before appending, because append on a recycled view would add to the
        // previous item's name.
        tvName.setText("");
        //设置text
        TextView tvPrice = holder.getView(R.id.tvPrice);
        // Emptied for the same reason, so a row without a promotion shows no price from an earlier
        // item.
        tvPrice.setText("");
        if (specBean != null) {
            //价格 字号 12sp
            tvPrice.append(DataUtils.setPriceData(specBean.getSalePrice(), 12));
            // The "/unit" suffix follows the 12sp price and is coloured W4 over its whole length.
            String str = "/" + specBean.getSkuSaleUnitName();
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan salePriceSpan = new ForegroundColorSpan(CyyColorUtil.getColor(R.color.W4));
            spannableString.setSpan(salePriceSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.append(spannableString);
        }
        tvName.append(item.getSpuName());
    }

    /**
     * Caps the reported count, so 8 items report 5 and 3 items report 3; items past index 4 stay
     * in the data but are never bound.
     */
    @Override
    public int getItemCount() {
        //最多显示5个
        return super.getItemCount() >= 5 ? 5 : super.getItemCount();
    }
}
