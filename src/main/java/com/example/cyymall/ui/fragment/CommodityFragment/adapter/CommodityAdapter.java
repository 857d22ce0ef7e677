/*
 * Binds product cards: image, barcode line, name with status icons, price with a struck-through
 * list price, a flow of tag labels and a buy button. convert fills each row and calls setSpannable
 * for the name and price views. The type field lets type 2 replace the promotion price with the
 * first site price. Buy taps go to a BuyClickListener.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.TagBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {
    /**
     * Display mode set from outside; convert reacts only to the value 2.
     */
    private int type;
    /**
     * Used for Glide, tag inflation and image spans; only the Context constructor assigns it.
     */
    private Context context;
    private BuyClickListener listener;

    public void setListener(BuyClickListener listener) {
        this.listener = listener;
    }

    public CommodityAdapter(Context context) {
        this(R.layout.item_commodity_goods);
        this.context = context;
    }

    public CommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBean item) {
        helper.setText(R.id.tvDescribe, item.getBarcode());
        // An empty image URL skips loading. A URL containing the text imgUrl is parsed as JSON
        // into ImgBean, so the picture and its mark overlay load together; a null parse result
        // loads nothing. Any other value is a path appended to the server image prefix.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), (ImageView) helper.getView(R.id.ivPic), (ImageView) helper.getView(R.id.ivMarkPic));
                }
            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(NetConfig.getTrialImg() + item.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) helper.getView(R.id.ivPic));
            }
        }

        setSpannable(helper, item);
        // This runs after setSpannable, so for type 2 with at least one site price it overwrites
        // the promotion price and unit written there with the first site price alone.
        if (type == 2 && item.getSitePriceList() != null && item.getSitePriceList().size() > 0) {
            helper.setText(R.id.tvPrice, DataUtils.setPriceData(item.getSitePriceList().get(0).getValue(), 18));
        }
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        List<TagBean> list = item.getTags();
        // A null tag list gives an empty array, so the flow layout still gets a fresh adapter, one
        // with no tags.
        String[] strings = new String[list == null ? 0 : list.size()];
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                strings[i] = list.get(i).getTagName();
            }
        }
        // A new adapter is built on every bind. Each tag is inflated from the tv layout, using the
        // flow layout for its layout params without attaching to it.
        flowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                //为自定义的tag布局设置Item的数据
                TextView tv = (TextView) LayoutInflater.from(context).inflate(
                        R.layout.tv, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // The lambda captures this row's item and reads the listener field at tap time, so a
        // listener set after binding still receives taps.
        helper.getView(R.id.ivBuy).setOnClickListener(v -> {
            if (listener != null){
                listener.buyClick(item);
            }
        });
    }

    /**
     * Fills the name and price views from the first promotion entry. The name is rebuilt from
     * empty on each bind, with image spans first and the product name last.
     */
    private void setSpannable(BaseViewHolder helper, CommodityBean bean) {
        SpecBean specBean = null;
        if (bean.getPromotionList() != null && bean.getPromotionList().size() != 0) {
            specBean = bean.getPromotionList().get(0);
        }
        TextView preTextView = (TextView) helper.getView(R.id.tvPrePrice);
        // The strike-through flag is ORed in, so repeated binds keep it set without touching the
        // other paint flags.
        preTextView.setPaintFlags(preTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView nameText = (TextView) helper.getView(R.id.tvName);
        nameText.setText("");

        // When the product is not on presale and total stock is zero, a stock icon goes first. The
        // ImageSpan covers the 1 of the two-character text, and the space leaves a gap before what
        // follows.
        if (bean.getIsPreSell() == 0 && bean.getStockAllQuantity() == 0) {
            SpannableString spannableString1 = new SpannableString("1 ");
            ImageSpan yesImageSpan = new ImageSpan(context, R.mipmap.ic_commodity_ys, DynamicDrawableSpan.ALIGN_BOTTOM);
            spannableString1.setSpan(yesImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            nameText.append(spannableString1);
        }

        // Without a promotion, the price text is cleared and the list-price view is hidden.
        if (specBean != null) {
            TextView priceText = (TextView) helper.getView(R.id.tvPrice);
            priceText.setText("");
            //显示销售价
            priceText.append(DataUtils.setPriceData(specBean.getSalePrice(), 18));
            //显示销售单位
            priceText.append("/" + specBean.getSkuSaleUnitName());
            //如果销售价等于吊牌价，则只显示销售价，如果不等于，则显示我吊牌价并中划线
            if (specBean.getSalePrice() == specBean.getListPrice()) {
                preTextView.setVisibility(View.INVISIBLE);
            } else {
                preTextView.setText("¥" + DataUtils.formatDouble(specBean.getListPrice()));
                preTextView.setVisibility(View.VISIBLE);
            }
            // The price flag picks one of three badges; any other flag, null included, adds no
            // badge. For example, with no stock, not on presale and the flag item.promo, the name
            // shows the stock icon, a space, the promo icon, then the product name.
            SpannableString spannableString = new SpannableString("1");
            ImageSpan imageSpan = null;
            if ("item.limit.stock".equals(specBean.getSkuPriceFlag())) {
                imageSpan = new ImageSpan(context, R.mipmap.ic_commodity_xlcx, ImageSpan.ALIGN_BOTTOM);
            } else if ("item.limit".equals(specBean.getSkuPriceFlag())) {
                imageSpan = new ImageSpan(context, R.mipmap.ic_commodity_cxj, ImageSpan.ALIGN_BOTTOM);
            }
            else if ("item.promo".equals(specBean.getSkuPriceFlag())) {
                imageSpan = new ImageSpan(context, R.mipmap.ic_commodity_tj, DynamicDrawableSpan.ALIGN_BOTTOM);
            }
            if (imageSpan != null) {
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameText.append(spannableString);
            }
        } else {
            helper.setText(R.id.tvPrice, "");
            preTextView.setVisibility(View.INVISIBLE);
        }
        nameText.append(bean.getSpuName());
    }

    public interface BuyClickListener {
        void buyClick(CommodityBean commodityBean);
    }
}
