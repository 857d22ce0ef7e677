/*
 * Shows one order item as a row with its image, quantity and a price line whose integer part is
 * enlarged; OrderAdapter uses it when an order has exactly one item. convert loads the image and
 * then passes the name and price to setSpannable.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

public class OrderListStoreAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
    public OrderListStoreAdapter() {
        this(R.layout.item_pay_order_list);
    }

    public OrderListStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        // An imgUrl containing the text "imgUrl" is parsed as JSON into an ImgBean and loaded with
        // its mark overlay; any other value is a path appended to NetConfig.getTrialImg(). An
        // empty imgUrl loads nothing, so a recycled view keeps its previous image.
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
        setSpannable(helper, item);
    }

    private void setSpannable(BaseViewHolder helper, OrderItemBean item) {
        TextView nameText = helper.getView(R.id.tvName);
        nameText.setText("");
        // The span end comes from the raw double's text. For salePrice 12.5, "¥12.5" splits at the
        // dot into "¥12" of length 3, so the 18sp span covers indices 1 to 3 of the displayed
        // text, starting right after the ¥.
        String saleString = "¥" + item.getSalePrice();
        String[] saleStringS = saleString.split("\\.");
        int centTextSize = 0;
        if (saleStringS != null || saleStringS.length == 0) {
            centTextSize = saleStringS[0].length();
        }
        SpannableString price = new SpannableString("¥" + DataUtils.formatDouble(item.getSalePrice()) + "/" + item.getSkuSaleUnit());
        price.setSpan(new AbsoluteSizeSpan(18, true), 1, centTextSize + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tvPrice, price);
        nameText.setText(item.getSkuName());
    }
}
