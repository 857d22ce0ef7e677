/*
 * Binds search-result product cards from a flat list of CommodityBean, each into one layout that
 * the caller may choose. Each bind loads the product image, shows the buy-count line and the tag
 * chips, builds the name and price through setSpannable, and sends buy taps to a registered
 * BuyClickListener.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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

public class SearchCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {
    private BuyClickListener listener;

    public void setListener(BuyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the store commodity card layout. The other constructor lets a caller supply a different
     * layout, which must contain the same view ids that convert() looks up.
     */
    public SearchCommodityAdapter() {
        super(R.layout.item_store_commodity);
    }

    public SearchCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBean item) {

        helper.setText(R.id.tvDescribe, item.getBarcode());


        if (!TextUtils.isEmpty(item.getImgUrl())){
            // JSON-shaped values, recognised by containing "imgUrl", load a main image plus an
            // overlay mark. Plain paths are prefixed with NetConfig.getTrialImg() and show the
            // occupy_shop placeholder while loading.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageView ivPic = helper.getView(R.id.ivPic);
                    ImageView ivMarkPic = helper.getView(R.id.ivMarkPic);
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), ivPic, ivMarkPic);
                }
            } else {
                Glide.with(getContext()).load(NetConfig.getTrialImg() + item.getImgUrl()).placeholder(R.mipmap.occupy_shop).into((RoundImageView) helper.getView(R.id.ivPic));
            }
        }

        // Both views are made visible first because row views are recycled. The buy-count line is
        // then hidden again when the product has never been bought, and otherwise reads, for
        // example, "已买3次" for three purchases.
        helper.setGone(R.id.tvBuyTime, false);
        helper.setGone(R.id.flowLayout, false);
        if (item.getBuyNum() > 0) {
            helper.setText(R.id.tvBuyTime, "已买" + item.getBuyNum() + "次");
        } else {
            helper.setGone(R.id.tvBuyTime, true);
        }


        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);

        List<TagBean> tags = item.getTags();

        // A null tag list gives an empty array, so the flow layout still gets an adapter and shows
        // no chips.
        String[] ss = new String[tags == null ? 0 : tags.size()];

        if (tags != null && tags.size() != 0) {
            for (int i = 0; i < tags.size(); i++) {
                ss[i] = tags.get(i).getTagName();
            }
        }
        // A new TagAdapter is created on every bind. Reusing the old one on a recycled row would
        // show the previous product's tags.
        flowLayout.setAdapter(new TagAdapter<String>(ss) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv, flowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
        setSpannable(helper, item);

        // Unlike the list adapter, taps here are not debounced and carry no row position.
        helper.getView(R.id.ivBuy).setOnClickListener(v -> {

            if (listener != null) {
                listener.buyClick(item);
            }


        });
    }

    private void setSpannable(BaseViewHolder helper, CommodityBean item) {
        SpecBean bean = null;
        if (item.getPromotionList() != null && item.getPromotionList().size() != 0) {
            bean = item.getPromotionList().get(0);
        }
        TextView preTV = helper.getView(R.id.tvPrePrice);
        // Strike-through is OR-ed into the existing paint flags so that other flags on the
        // list-price view are kept.
        preTV.setPaintFlags(preTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView nameTV = helper.getView(R.id.tvName);

        // The name is rebuilt by appending, with icon spans first and spuName last, so it must be
        // emptied at the start of each bind.
        nameTV.setText("");

        // A product with isPreSell 0 and total stock 0 gets the pre-sale icon. The icon is an
        // ImageSpan drawn over the first character of "1 ", so the digit is never visible and the
        // space separates it from the name.
        if (item.getIsPreSell() == 0 && item.getStockAllQuantity() == 0) {    //预售
            SpannableString spannableString = new SpannableString("1 ");
            ImageSpan span = new ImageSpan(getContext(), R.mipmap.ic_commodity_ys, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            nameTV.append(spannableString);
        }
        TextView priceTV = helper.getView(R.id.tvPrice);


        priceTV.setText("");
        preTV.setText("");
        preTV.setVisibility(View.INVISIBLE);

        // Only the first promotion entry drives the price. Without one, the price stays empty and
        // the list price stays hidden.
        if (bean != null) {

            priceTV.append(DataUtils.setPriceData(bean.getSalePrice(), 18));

            priceTV.append("/" + bean.getSkuSaleUnitName());

            // The struck-through list price is shown only when it differs from the sale price, as
            // "¥" followed by the formatted value.
            if (bean.getSalePrice() == bean.getListPrice()) {
                preTV.setVisibility(View.INVISIBLE);
            } else {
                preTV.setText("¥" + DataUtils.formatDouble(bean.getListPrice()));
                preTV.setVisibility(View.VISIBLE);
            }
            SpannableString spannableString = new SpannableString("1");
            ImageSpan span = null;
            // The price flag of the first promotion picks at most one icon: limited stock, limited
            // time or group buy. Any other flag adds no icon, and the name is shown without one.
            if ("item.limit.stock".equals(bean.getSkuPriceFlag())) {//限量
                span = new ImageSpan(getContext(), R.mipmap.ic_commodity_xlcx, ImageSpan.ALIGN_BOTTOM);
            } else if ("item.limit".equals(bean.getSkuPriceFlag())) {//限时
                span = new ImageSpan(getContext(), R.mipmap.ic_commodity_cxj, ImageSpan.ALIGN_BOTTOM);
            } else if ("item.promo".equals(bean.getSkuPriceFlag())) {//团购
                span = new ImageSpan(getContext(), R.mipmap.ic_commodity_tj, ImageSpan.ALIGN_BOTTOM);
            }
            if (span != null) {
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                nameTV.append(spannableString);

            }
        }

        nameTV.append(item.getSpuName());
    }

    public interface BuyClickListener {
        void buyClick(CommodityBean bean);
    }


}
