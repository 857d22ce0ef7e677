/*
 * Binds one cart item per row and routes each tap to AddAndReduceListener. A row shows a select
 * toggle, the product image, the name with icons, the price, a quantity stepper and a spec note. A
 * type of 5 switches the row to its invalid look: faded, with the stepper, bottom bar, reference
 * price and tip hidden. The minus button asks for deletion instead of reduction when the quantity
 * is already at 1 or at the minimum purchase. Items that have reached their purchase limit get
 * greyed, non-clickable stepper controls.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

/**
 * 购物车商品item
 */
public class CartStoreAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {

    private AddAndReduceListener addAndReduceListener;

    public void setAddAndReduceListener(AddAndReduceListener listener) {
        this.addAndReduceListener = listener;
    }

    public CartStoreAdapter() {
        super(R.layout.item_cart);
    }

    /**
     * Row mode set by the owner; 5 is the invalid state and any other value is the normal state.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public CartStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PromoBean bean) {
        // Type is read only here during binding, so rows already on screen keep their look until
        // they are bound again after setType.
        if (type != 5) {
            holder.getView(R.id.ivPic).setClickable(true);
            holder.getView(R.id.llNum).setVisibility(View.VISIBLE);
            holder.setGone(R.id.llBottom, false);
            holder.setGone(R.id.tvPrePrice, false);
            holder.setGone(R.id.tvTip, false);
        } else {//失效
            holder.getView(R.id.ivPic).setClickable(false);
            holder.getView(R.id.tvInvalid).setVisibility(View.VISIBLE);
            holder.getView(R.id.constraint).setAlpha((float) 0.5);
            holder.getView(R.id.llNum).setVisibility(View.GONE);
            holder.setGone(R.id.llBottom, true);
            holder.setGone(R.id.tvPrePrice, true);
            holder.setGone(R.id.tvTip, true);
        }
        if (bean.getSelectFlag()) {
            holder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_selected);
        } else {
            holder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_not_select);
        }
        // Clearing first keeps a pending load for the holder's previous item from landing in this
        // recycled view.
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            if (bean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
                }
            } else {
                Glide
                        .with(getContext())
                        .load(NetConfig.getTrialImg() + bean.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) holder.getView(R.id.ivTitle));
            }
        }
        // Quantity is shown as a plain integer string.
        holder.setText(R.id.tvNum, bean.getSkuQty() + "");
        setSpannable(holder, bean);
        // The spec note appears only when the sale unit differs from the minimum unit. E.g. sale
        // unit box, minimum unit piece and spec number 12 give (12piece).
        if (!bean.getSkuSaleUnit().equals(bean.getMinSaleUnit())) {
            holder.setText(R.id.tvSpec, "(" + bean.getSkuSpecNum() + bean.getMinSaleUnit() + ")");
        } else {
            holder.setText(R.id.tvSpec, "");
        }
        holder.getView(R.id.ivReduce).setOnClickListener(view -> {
            if (addAndReduceListener != null) {
                // At quantity 1, or at the minimum purchase (e.g. 3 when the minimum is 3), the
                // minus button asks for deletion rather than going below that floor.
                if (bean.getSkuQty() == 1 || bean.getSkuQty() == bean.getMinPurchase()) {
                    addAndReduceListener.deleteStore(bean);
                } else {
                    addAndReduceListener.reduceStore(bean);
                }
            }
        });
        holder.getView(R.id.tvNum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addAndReduceListener != null) {
                    addAndReduceListener.changeNum(bean);
                }
            }
        });

        holder.getView(R.id.ivAdd).setOnClickListener(view -> {
            if (addAndReduceListener != null) {
                addAndReduceListener.addStore(bean);
            }
        });

        holder.getView(R.id.ivPic).setOnClickListener(view -> {
            if (addAndReduceListener != null) {
                addAndReduceListener.selectStore(bean);
            }
        });
        holder.getView(R.id.ivTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addAndReduceListener != null) {
                    addAndReduceListener.onItemClick(bean);
                }
            }
        });


        // This block runs after the listeners are attached because setOnClickListener makes a view
        // clickable again; the false flags hold only because they are set last. A limit of 2 with
        // quantity 2 greys out plus, minus and the number. The else branch restores them for
        // recycled rows.
        if ("limit".equals(bean.getLimitType()) && bean.getSkuQty() >= bean.getLimitQty()) {//限制数量
            holder.setImageResource(R.id.ivReduce, R.mipmap.ic_reduce_grey);
            holder.setImageResource(R.id.ivAdd, R.mipmap.ic_add_grey);
            holder.setTextColor(R.id.tvNum, CyyColorUtil.getColor(R.color.W4));
            holder.getView(R.id.ivReduce).setClickable(false);
            holder.getView(R.id.ivAdd).setClickable(false);
            holder.getView(R.id.tvNum).setClickable(false);
        } else {//无限制
            holder.setImageResource(R.id.ivReduce, R.mipmap.ic_reduce);
            holder.setImageResource(R.id.ivAdd, R.mipmap.ic_add);
            holder.setTextColor(R.id.tvNum, CyyColorUtil.getColor(R.color.W1));
            holder.getView(R.id.ivReduce).setClickable(true);
            holder.getView(R.id.ivAdd).setClickable(true);
            holder.getView(R.id.tvNum).setClickable(true);
        }
    }


    private void setSpannable(BaseViewHolder holder, PromoBean bean) {
        TextView tvPrePrice = holder.getView(R.id.tvPrePrice);
        // Strike-through is added by OR-ing the paint flag, so repeating it each bind changes
        // nothing.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText("");
        TextView tvPrice = holder.getView(R.id.tvPrice);
        SpannableBuilder builder = new SpannableBuilder(tvPrice.getContext());
        builder.appendPrice(bean, R.color.Primary_PRICE, tvPrice, false, false);

        //划线价
        if (bean.getSalePrice() == bean.getListPrice()) {
            tvPrePrice.setText("");
        } else {
            tvPrePrice.setText("¥" + DataUtils.formatDouble(bean.getListPrice()));
        }

        SpannableString spannableString1 = new SpannableString("1");
        ImageSpan imageSpan1 = null;
        // The tip starts hidden and is shown only for the two advance.take flags, so a recycled
        // row never keeps an old tip.
        holder.setGone(R.id.tvTip, true);
        if ("make.up.buy".equals(bean.getItemGoodFlag())) {
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_jg, ImageSpan.ALIGN_BOTTOM);
        } else if ("gift".equals(bean.getItemGoodFlag())) {
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_zp, ImageSpan.ALIGN_BOTTOM);
        } else if ("exchange.buy".equals(bean.getItemGoodFlag())) {
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_hg, ImageSpan.ALIGN_BOTTOM);
            // Exchange items show the sale price as the struck-through reference; the price line
            // itself still comes from appendPrice above.
            tvPrePrice.setText("¥" + DataUtils.formatDouble(bean.getSalePrice()));
        } else if ("advance.take".equals(bean.getItemGoodFlag())) {
            holder.setGone(R.id.tvTip, false);
            holder.setText(R.id.tvTip, "现货发货");
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_yd, ImageSpan.ALIGN_BOTTOM);
        } else if ("advance.take.yd".equals(bean.getItemGoodFlag())) {
            holder.setGone(R.id.tvTip, false);
            holder.setText(R.id.tvTip, "异地调货，预计4-7天发货");
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_yd, ImageSpan.ALIGN_BOTTOM);
        }

        // The single character is only a slot the ImageSpan draws over, so the type flag shows as
        // an inline icon before the name.
        if (imageSpan1 != null) {
            spannableString1.setSpan(imageSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString1);
        }
        // The first-buy icon follows the type icon, with a trailing space before the name.
        if (bean.isFirstBuyFlag()) {
            SpannableString spannableString = new SpannableString("1 ");
            ImageSpan imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_first_buy, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
        }

        tvName.append(bean.getSkuName());
    }

    /**
     * Every method receives the item from this row; deleteStore also arrives from the minus button
     * at the quantity floor.
     */
    public interface AddAndReduceListener {
        void addStore(PromoBean bean);

        void reduceStore(PromoBean bean);

        void changeNum(PromoBean bean);

        void deleteStore(PromoBean bean);

        void onItemClick(PromoBean bean);

        void selectStore(PromoBean bean);

    }

}
