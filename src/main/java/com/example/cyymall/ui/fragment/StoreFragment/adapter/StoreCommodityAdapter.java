/*
 * Binds store commodity cards in a standard or full-width layout. convert runs a fixed sequence:
 * barcode text, image, the purchase-count row chosen by type, clickable property tags, commodity
 * tags through TagUtils, title and promotional price, then the buy icon. Each step resets the
 * views it touches, because holders are recycled. One listener receives both buy taps, with the
 * item's position, and property-tag taps. The type from setType is read at bind time, so changing
 * it affects only rows bound afterwards.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.TagUtils;

import java.util.List;

public class StoreCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    /**
     * These are the values setType expects; the int field type defaults to 0, so an adapter that
     * was never configured behaves as TYPE_HISTORY.
     */
    private static final int TYPE_HISTORY = 0;  // 历史购买
    private static final int TYPE_NORMAL = 1;   // 店铺全部商品
    private static final int TYPE_SPECIAL = 2;  // 特殊商品

    /**
     * skuPriceFlag values that getPromotionString turns into a label; any other flag gives an
     * empty label.
     */
    private static final String PRICE_FLAG_PROMO = "item.promo";
    private static final String PRICE_FLAG_PROMO_ADVENT = "item.promo.advent";
    private static final String PRICE_FLAG_LIMIT = "item.limit";
    private static final String PRICE_FLAG_LIMIT_STOCK = "item.limit.stock";

    public interface BuyClickListener {
        /**
         * The position is looked up in the current data when the icon is tapped, not captured at
         * bind time, so it reflects inserts or removals made since.
         */
        void buyClick(CommodityBean commodityBean, int position);

        /**
         * Called only for property tags whose remarkFlag is 0.
         */
        void lableClick(PropertyTag propertyTag); // 标签点击回调
    }

    private BuyClickListener listener;
    private RequestOptions imageOptions;
    private RequestOptions markOptions;
    private int type;

    public StoreCommodityAdapter() {
        this(R.layout.item_store_commodity);
    }

    /**
     * true picks the full-width card layout; false picks the standard one.
     */
    public StoreCommodityAdapter(boolean isFullWidth) {
        this(isFullWidth ? R.layout.item_store_commodity_full : R.layout.item_store_commodity);
    }

    /**
     * Every constructor ends here, so the request options are always built.
     */
    public StoreCommodityAdapter(int layoutResId) {
        super(layoutResId);
        initOptions();
    }

    private void initOptions() {
        this.imageOptions = new RequestOptions()
                .placeholder(R.mipmap.occupy_shop);

        this.markOptions = new RequestOptions()
                .placeholder(R.drawable.no_pic);
    }

    public void setListener(BuyClickListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityBean item) {
        // The barcode fills the description slot.
        holder.setText(R.id.tvDescribe, item.getBarcode());

        // 2. 加载图片
        loadCommodityImage(holder, item);

        // 3. 设置类型相关UI
        setupTypeSpecificUI(holder, item);

        // 4. 设置属性标签
        setupPropertyTags(holder, item);

        // 5. 设置商品标签
        setupCommodityTags(holder, item);

        // 6. 设置价格和名称
        setupPriceAndName(holder, item);

        // 7. 设置购买按钮点击事件
        holder.getView(R.id.ivBuy).setOnClickListener(v -> {
            if (listener != null) {
                listener.buyClick(item, getItemPosition(item));
            }
        });
    }

    private void loadCommodityImage(BaseViewHolder holder, CommodityBean item) {
        // Clearing happens before the empty check, so a recycled card whose new item has no URL
        // shows no old picture.
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivPic), holder.getView(R.id.ivMarkPic));
        if (TextUtils.isEmpty(item.getImgUrl())) {
            return;
        }

        // The JSON form carries picture and mark URLs that are loaded together; the plain form is
        // a relative path added to the trial image host and fills only the main picture.
        if (item.getImgUrl().contains("imgUrl")) {
            ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
            if (imgBean != null) {
                CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), holder.getView(R.id.ivPic), holder.getView(R.id.ivMarkPic));
            }
        } else {
            Glide.with(getContext())
                    .load(NetConfig.getTrialImg() + item.getImgUrl())
                    .placeholder(R.mipmap.occupy_shop)
                    .into((RoundImageView) holder.getView(R.id.ivPic));
        }
    }

    private void setupTypeSpecificUI(BaseViewHolder holder, CommodityBean item) {
        // Any other type value matches no case and leaves llBuyTime as the recycled view last had
        // it.
        switch (type) {
            case TYPE_HISTORY:
                // 历史购买显示购买次数
                boolean hasBuyNum = item.getBuyNum() > 0;
                // For example buyNum 2 shows the row with 已买2次; 0 hides the row and skips the text
                // update.
                holder.setGone(R.id.llBuyTime, !hasBuyNum);
                if (hasBuyNum) {
                    holder.setText(R.id.tvBuyTime, "已买" + item.getBuyNum() + "次");
                }
                break;

            case TYPE_NORMAL:
            case TYPE_SPECIAL:
                holder.setGone(R.id.llBuyTime, true);
                break;
        }
    }

    private void setupPropertyTags(BaseViewHolder holder, CommodityBean item) {
        LinearLayout container = holder.getView(R.id.flPropertyList);
        List<PropertyTag> list = item.getPropertyList();
        // The empty case returns before removeAllViews, so old tags stay attached but hidden until
        // the next non-empty bind clears them.
        if (list == null || list.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }

        // 清除之前的标签
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);

        // 创建布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // One params object with an 8dp right margin is shared by every tag view in this
        // container.
        layoutParams.rightMargin = CyyDimenUtil.dp2px(8f);

        for (PropertyTag tag : list) {
            // The view is inflated with a null parent, so its layout root params are dropped and
            // replaced by the shared params below.
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv, null, false);
            textView.setOnClickListener(v -> {
                // Every tag gets a click listener, which makes it clickable, but only tags with
                // remarkFlag 0 forward the tap; taps on other tags are consumed and do nothing.
                if (tag.getRemarkFlag() == 0) {
                    if (listener != null) {
                        listener.lableClick(tag);
                    }
                }
            });
            // 设置 padding
            int paddingHorizontal = CyyDimenUtil.dp2px(6f);
            int paddingVertical = CyyDimenUtil.dp2px(2f);
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            // 设置布局参数
            textView.setLayoutParams(layoutParams);
            // Tags with remarkFlag 0 are drawn as links, with the M8 colour, a bordered background
            // and a right arrow; the others are plain W1 labels with no icon.
            if (tag.getRemarkFlag() == 0) {
                textView.setTextColor(CyyColorUtil.getColor(R.color.M8));
                textView.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background);
                textView.setText(tag.getPropertyValueName());
                Drawable drawable = getContext().getDrawable(R.mipmap.ic_right_ff331);
                // setCompoundDrawables draws only within explicit bounds; the intrinsic size keeps
                // the arrow at its natural dimensions.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            } else {
                textView.setTextColor(CyyColorUtil.getColor(R.color.W1));
                textView.setBackgroundResource(R.drawable.tag_stroke_666666_radius_2dp_background);
                textView.setText(tag.getPropertyValueName());
            }
            container.addView(textView);
        }
    }

    private void setupCommodityTags(BaseViewHolder holder, CommodityBean item) {
        CyyTextView flowLayout = holder.getView(R.id.flowLayout);
        // The flow view shows text built from showTag's down list and is hidden when showTag is
        // null; the single image tag below is refreshed in both cases.
        if (item.getShowTag() != null) {
            flowLayout.setVisibility(View.VISIBLE);
            StringBuilder tagStr = new StringBuilder();
            TagUtils.setTag(this, item.getShowTag().getDown(), tagStr, flowLayout, "", true);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        TextView tvImageTag = holder.getView(R.id.imageTag);
        TagUtils.setSingleImageTag(this, item, tvImageTag);
    }

    private void setupPriceAndName(BaseViewHolder holder, CommodityBean item) {
        SpecBean promotion = null;
        // Only the first promotion entry drives the price; with none, tvPrice stays empty and the
        // struck-through original price is hidden.
        if (item.getPromotionList() != null && !item.getPromotionList().isEmpty()) {
            promotion = item.getPromotionList().get(0);
        }

        // 设置原价
        TextView tvPrePrice = holder.getView(R.id.tvPrePrice);
        // The strike-through is OR-ed into the existing flags so other paint flags are kept.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 设置商品名称
        TextView tvTitle = holder.getView(R.id.tvName);
        // The title is cleared before TagUtils writes the name, so a recycled view does not keep
        // old text.
        tvTitle.setText("");
        TagUtils.setTagSpuName(this, item, item.getSpuName(), tvTitle);

        // 设置价格
        TextView tvPrice = holder.getView(R.id.tvPrice);
        tvPrice.setText("");

        if (promotion != null) {
            Typeface dinBoldTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/din-bold-2.ttf");
            // The price is split at the decimal point so the whole part can be enlarged: a
            // formatted "12.50" gives "12" at 1.5× and ".50" at normal size. Reading priceArr[1]
            // requires the formatted price to have a fractional part.
            String[] priceArr = DataUtils.formatDouble(promotion.getSalePrice()).split("\\.");

            // 使用Spannable构建价格显示
            SpannableBuilder builder = new SpannableBuilder(getContext())
                    .appendText(getPromotionString(promotion.getSkuPriceFlag()), CyyColorUtil.getColor(R.color.M0), 1.0f, null, true, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL)
                    .appendText(" ¥", CyyColorUtil.getColor(R.color.M0), 1.0f, null, true, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL)
                    .appendText(priceArr[0], CyyColorUtil.getColor(R.color.M0), 1.5f, dinBoldTypeface, false, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL)
                    .appendText("." + priceArr[1], CyyColorUtil.getColor(R.color.M0), 1.0f, dinBoldTypeface, true, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL)
                    .appendText("/" + promotion.getSkuSaleUnitName(), CyyColorUtil.getColor(R.color.W4), 1.0f, null, false, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL);

            builder.applyTo(tvPrice);

            // 设置原价显示
            if (promotion.getSalePrice() == promotion.getListPrice()) {
                tvPrePrice.setVisibility(View.GONE);
            } else {
                tvPrePrice.setText("¥" + DataUtils.formatDouble(promotion.getListPrice()));
                tvPrePrice.setVisibility(View.VISIBLE);
            }
        } else {
            tvPrePrice.setVisibility(View.GONE);
        }
    }

    private String getPromotionString(String skuPriceFlag) {
        // Maps each known flag to its label, for example item.limit to 特价限购; any other string
        // yields "", so the price text then starts with " ¥".
        switch (skuPriceFlag) {
            case PRICE_FLAG_LIMIT:
                return "特价限购";
            case PRICE_FLAG_LIMIT_STOCK:
                return "限量促销";
            case PRICE_FLAG_PROMO_ADVENT:
                return "临期促销";
            case PRICE_FLAG_PROMO:
                return "特价";
            default:
                return "";
        }
    }
}
