/*
 * Binds a product list that mixes three kinds of rows: a section title with sales and price sort
 * controls (type 1), a product card (type 2) and a "see more" footer (type 3). convert() picks the
 * branch by item type, and product cards go through setCommodity and setSpannable. Sort taps, buy
 * taps and property-tag taps are passed to a BuyClickListener that the host registers with
 * setListener. The host also supplies the cart list through setCartCountBeans so each card can
 * show its in-cart count, and can map SKUs or cart entries back to row indexes to refresh just
 * those rows.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.ShowTag;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.TagUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCommodityAdapter extends BaseMultiItemQuickAdapter<CommodityTypeBean, BaseViewHolder> {
    private int type;
    private Context context;
    private BuyClickListener listener;
    private List<CartCountBean> cartCountBeans;

    /**
     * Stored by reference and read on every card bind for the cart badge; after changing it, the
     * affected rows need rebinding (see getItemPositionByCartCount) before the badges update.
     */
    public void setCartCountBeans(List<CartCountBean> cartCountBeans) {
        this.cartCountBeans = cartCountBeans;
    }

    public void setListener(BuyClickListener listener) {
        this.listener = listener;
    }

    public NewCommodityAdapter(Context context) {
        this.context = context;
        addItemType(1, R.layout.item_commodity_title);
        addItemType(2, R.layout.item_commodity_goods);
        addItemType(3, R.layout.item_commodity_more);
    }

    private boolean isFull;


    /**
     * When isFull is true, product rows use the full-width card layout and show every property tag
     * rather than at most two.
     */
    public NewCommodityAdapter(Context context, boolean isFull) {
        this.context = context;
        this.isFull = isFull;
        addItemType(1, R.layout.item_commodity_title);
        addItemType(2, isFull ? R.layout.item_commodity_goods_full : R.layout.item_commodity_goods);
        addItemType(3, R.layout.item_commodity_more);

    }

    public void setType(int type) {
        this.type = type;
    }

    private static final String PRICE_FLAG_PROMO_ADVENT = "item.promo.advent";    //预约活动
    private static final String PRICE_FLAG_PROMO = "item.promo";                    //团购
    private static final String PRICE_FLAG_LIMIT = "item.limit";                    //秒杀
    private static final String PRICE_FLAG_LIMIT_STOCK = "item.limit.stock";        //限量


    @Override
    protected void convert(BaseViewHolder helper, CommodityTypeBean item) {

        // Listeners are set again on every bind because row views are recycled; each closure
        // captures the item of the current bind.
        if (item.getItemType() == 1) {
            helper.setText(R.id.tvName, item.getZoneTagName());
            // setGone(view, false) shows the view, so the sort bar is visible only when the title
            // item has sorting enabled.
            if (item.isHasSort()) {
                helper.setGone(R.id.llTitle, false);
            } else {
                helper.setGone(R.id.llTitle, true);
            }
            // Only one sort is shown as active at a time. Sorting by "salesNum" resets the price
            // arrow to neutral, and any other sort name, null included, resets the sales arrow and
            // shows the price direction instead. For example, sortName "salesNum" with
            // sortSaleType "DESC" shows the down arrow on sales and the neutral icon on price.
            if ("salesNum".equals(item.getSortName())) {
                helper.setImageResource(R.id.ivPrice, R.mipmap.commodity_sort);
                if ("ASC".equals(item.getSortSaleType())) {
                    helper.setImageResource(R.id.ivSale, R.mipmap.ic_sale_up);
                } else if ("DESC".equals(item.getSortSaleType())) {
                    helper.setImageResource(R.id.ivSale, R.mipmap.ic_sale_down);
                } else {
                    helper.setImageResource(R.id.ivSale, R.mipmap.commodity_sort);
                }


            } else {
                helper.setImageResource(R.id.ivSale, R.mipmap.commodity_sort);
                if ("ASC".equals(item.getSortPriceType())) {
                    helper.setImageResource(R.id.ivPrice, R.mipmap.ic_sale_up);
                } else if ("DESC".equals(item.getSortPriceType())) {
                    helper.setImageResource(R.id.ivPrice, R.mipmap.ic_sale_down);
                } else {
                    helper.setImageResource(R.id.ivPrice, R.mipmap.commodity_sort);
                }
            }
            helper.getView(R.id.llSale).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeat taps are filtered per view id, so a double tap does not trigger
                    // two sort requests.
                    if (!RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                        if (listener != null) {
                            listener.sortSale(item);

                        }
                    }
                }
            });
            helper.getView(R.id.llPrice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                        if (listener != null) {
                            listener.sortPrice(item);
                        }
                    }
                }
            });

        } else if (item.getItemType() == 2) {
            // The adapter position of the wrapper row is passed through so buyClick can report
            // which row was tapped.
            setCommodity(helper, item.getCommodityBean(), getItemPosition(item));

        } else if (item.getItemType() == 3) {
            helper.setText(R.id.tvMore, "查看更多商品");
        }
    }

    private void setCommodity(BaseViewHolder helper, CommodityBean item, int position) {

        helper.setText(R.id.tvDescribe, item.getBarcode());


        LinearLayout flPropertyList = helper.getView(R.id.flPropertyList);
        List<PropertyTag> promotionList = item.getPropertyList();
        if (promotionList != null && promotionList.size() > 0) {
            flPropertyList.setVisibility(View.VISIBLE);
            // Tags from an earlier bind of a recycled view are removed first; without this, tags
            // would pile up across binds.
            flPropertyList.removeAllViews();
            // One LayoutParams instance, with an 8dp right margin, is shared by every tag view in
            // this row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = CyyDimenUtil.dp2px(8f);
            // In compact mode the count is capped at two, so a product with 5 tags shows tags 0
            // and 1. In full mode all 5 are shown.
            for (int i = 0; i < (isFull ? promotionList.size() : Math.min(promotionList.size(), 2)); i++) {
                PropertyTag propertyTag = promotionList.get(i);
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, null, false);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only tags with remarkFlag 0 respond to taps. Those tags also get the
                        // highlighted text colour and outlined style below, and all other tags are
                        // drawn in the grey style.
                        if (propertyTag.getRemarkFlag() == 0) {
                            listener.lableClick(propertyTag);
                        }
                    }
                });
                int dp6 = CyyDimenUtil.dp2px(6f);
                int dp2 = CyyDimenUtil.dp2px(2f);
                tv.setPadding(dp6, dp2, dp6, dp2);
                tv.setLayoutParams(params);
                if (propertyTag.getRemarkFlag() == 0) {
                    tv.setTextColor(CyyColorUtil.getColor(R.color.M8));
                    tv.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background);
                    Drawable drawable = context.getDrawable(R.mipmap.ic_right_ff331);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                } else {
                    tv.setTextColor(CyyColorUtil.getColor(R.color.W1));


                    tv.setBackgroundResource(R.drawable.tag_stroke_666666_radius_2dp_background);
                }
                tv.setText(propertyTag.getPropertyValueName());

                flPropertyList.addView(tv);
            }

        } else {
            flPropertyList.setVisibility(View.GONE);

        }

        // The previous product's picture and mark are cleared before loading, so a recycled card
        // with an empty imgUrl shows no stale image.
        CyyGlideUtil.clearCommodityWithMark(context, helper.getView(R.id.ivPic), helper.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // An imgUrl that contains "imgUrl" is treated as JSON and parsed into an ImgBean
            // holding a main image and an overlay mark. Any other value is loaded as a single
            // image path. If parsing returns null, nothing is loaded.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    RoundImageView roundImageView = helper.getView(R.id.ivPic);
                    ImageView ivMarkPic = helper.getView(R.id.ivMarkPic);
                    CyyGlideUtil.loadCommodityWithMark(context, imgBean.getImgUrl(),imgBean.getMarkUrl(),roundImageView,ivMarkPic);
                }
            } else {
                RoundImageView roundImageView = helper.getView(R.id.ivPic);

                CyyGlideUtil.loadCommodityImage(context, item.getImgUrl(), roundImageView);
            }
        }

        setSpannable(helper, item);

        CyyTextView flowLayout = helper.getView(R.id.flowLayout);
        ShowTag showTag = item.getShowTag();
        // Tag text is built only from the "down" tags of the ShowTag, and the flow view is hidden
        // when the product has none.
        if (showTag != null) {
            flowLayout.setVisibility(View.VISIBLE);
            StringBuilder textContent = new StringBuilder();
            TagUtils.setTag(this, showTag.getDown(), textContent, flowLayout, "", true);
        } else {
            flowLayout.setVisibility(View.GONE);
        }

        // The buy handler is debounced by view id and ignored while no listener is registered.
        helper.getView(R.id.ivBuy).setOnClickListener(v -> {
            if (!RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                if (listener != null) {
                    listener.buyClick(item, position);
                }
            }
        });
        // The badge shows the quantity that DataUtils.isInCart finds for this SKU in the cart
        // list. For example, 7 shows "7" and 150 shows "99+". A count of 0 or less hides the
        // badge.
        int num = DataUtils.isInCart(cartCountBeans, item.getSkuCode());
        if (num > 0) {
            if (num > 99) {
                helper.setText(R.id.tvBuyNum, "" + "99+");
            } else {
                helper.setText(R.id.tvBuyNum, num + "");
            }
            helper.setGone(R.id.tvBuyNum, false);
        } else {
            helper.setGone(R.id.tvBuyNum, true);
        }
    }

    private void setSpannable(BaseViewHolder helper, CommodityBean item) {
        SpecBean bean = null;
        if (item.getPromotionList() != null && item.getPromotionList().size() != 0) {
            bean = item.getPromotionList().get(0);
        }
        // The name is cleared first so that the spans added by TagUtils do not stack on text from
        // a previous bind.
        TextView nameTV = helper.getView(R.id.tvName);
        nameTV.setText("");

        TextView priceTV = helper.getView(R.id.tvPrice);
        // The final argument is !isFull, so price rendering differs between compact and full
        // cards.
        new SpannableBuilder(priceTV.getContext())
                .appendPrice(item, R.color.Primary_PRICE, priceTV, false, !isFull);

        TagUtils.setTagSpuName(this, item, item.getSpuName(), nameTV);
        TagUtils.setSingleImageTag(this, item, helper.getView(R.id.imageTag));
    }

    public interface BuyClickListener {
        void buyClick(CommodityBean bean, int position);

        void sortSale(CommodityTypeBean typeBean);

        void sortPrice(CommodityTypeBean typeBean);

        void lableClick(PropertyTag propertyTag);

    }

    /**
     * Returns the index in getData() of the first product row whose SKU equals skuCode. Title and
     * footer rows are skipped because they carry no CommodityBean. Returns -1 for an empty skuCode
     * or when no row matches.
     */
    public int getItemPositionBySkuCode(String skuCode) {

        if (TextUtils.isEmpty(skuCode)) {
            return -1;
        }

        for (CommodityTypeBean bean : getData()) {
            if (bean.getCommodityBean() != null && bean.getCommodityBean().getSkuCode().equals(skuCode)) {
                return getData().indexOf(bean);
            }
        }
        return -1;
    }

    /**
     * Collects the row indexes of the products whose SKU appears anywhere in cartCountBeans, in
     * adapter order. The inner break adds each row at most once, even when the cart holds the same
     * SKU twice. A null or empty cart list gives an empty list.
     */
    public List<Integer> getItemPositionByCartCount(List<CartCountBean> cartCountBeans) {
        List<Integer> list = new ArrayList<>();
        if (ListUtils.isEmpty(cartCountBeans)) {
            return list;
        }

        for (CommodityTypeBean bean : getData()) {
            if (bean.getCommodityBean() == null) continue;
            for (CartCountBean cartCountBean : cartCountBeans) {
                if (bean.getCommodityBean() != null && bean.getCommodityBean().getSkuCode().equals(cartCountBean.getSkuCode())) {
                    list.add(getData().indexOf(bean));
                    break;
                }
            }

        }
        return list;
    }


}
