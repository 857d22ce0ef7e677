/*
 * Binds each CouponBean to an item_coupon row: convert fills the threshold, expiry, face value
 * with its unit, scope, detail lines and site list from the bean's batch data, then wires the
 * row's click handlers. The type string set through setType picks the styling for every row, and
 * the listener set through setListener receives the use-goods and order-detail taps. Expanding a
 * row flips the bean's select flag and rebinds that position, so expansion state lives in the data
 * rather than in the views.
 */
package com.example.cyymall.ui.activity.coupon.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.coupon.CouponBean;
import com.example.cyymall.nets.responseBean.coupon.CouponSkuCommodityBean;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    private OnUserClickListener listener;
    /**
     * Status shared by the whole list: "1" gives opaque rows with the use button, "2" dims rows
     * and shows the order-detail link, and any other value, null included, dims rows and shows the
     * status image.
     */
    private String type;

    public void setListener(OnUserClickListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CouponAdapter() {
        this(R.layout.item_coupon);
    }

    public CouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // Captured at bind time and reused by the expand click below to rebind this row.
        int position = getItemPosition(item);
        // An empty or "none" threshold type reads as the 0.01 minimum; "item.amount" treats
        // thresholdAmount as money formatted through DataUtils; any other type treats it as an
        // item count printed raw.
        if (TextUtils.isEmpty(item.getBatchVo().getThresholdType())) {
            helper.setText(R.id.tvName, "满0.01元可用");
        } else if ("item.amount".equals(item.getBatchVo().getThresholdType())) {
            helper.setText(R.id.tvName, "满" + DataUtils.formatDoubleRemoveZero(item.getBatchVo().getThresholdAmount()) + "元可用");
        } else if ("none".equals(item.getBatchVo().getThresholdType())) {
            helper.setText(R.id.tvName, "满0.01元可用");
        } else {
            helper.setText(R.id.tvName, "满" + item.getBatchVo().getThresholdAmount() + "件可用");
        }

        // Only the first ten characters of the end time are shown; strings of ten characters or
        // fewer clear the text.
        if (!TextUtils.isEmpty(item.getUseTimeEnd())&&item.getUseTimeEnd().length()>10){
            helper.setText(R.id.tvContent, "有效期至" + item.getUseTimeEnd().substring(0,10));
        } else {
            helper.setText(R.id.tvContent, "");
        }

        TextView tvPrice = helper.getView(R.id.tvPrice);
        tvPrice.setText("");
        // A face value whose string form ends in 0 is printed as an int, so 5.0 shows as 5 and
        // 10.0 as 10; 8.5 ends in 5 and is printed unchanged.
        if ((item.getBatchVo().getParValue() + "").endsWith("0")) {//券面额
            try {
               tvPrice.append((int) item.getBatchVo().getParValue() + "");
            } catch (Exception e) {
                tvPrice.append(item.getBatchVo().getParValue() + "");
            }
        } else {
            tvPrice.append(item.getBatchVo().getParValue() + "");
        }
        // The unit is appended after the number as a 20dp span: 元 for reduce coupons, 折 for
        // discount coupons; other molds get no unit.
        if ("reduce".equals(item.getBatchVo().getMold())) {//满减券
            SpannableString s = new SpannableString("元");
            AbsoluteSizeSpan ssp = new AbsoluteSizeSpan(20, true);
            s.setSpan(ssp, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPrice.append(s);
        } else if ("discount".equals(item.getBatchVo().getMold())) {//折扣券
            SpannableString s = new SpannableString("折");
            AbsoluteSizeSpan ssp = new AbsoluteSizeSpan(20, true);
            s.setSpan(ssp, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPrice.append(s);
        }
        // Runs after the unit is appended and replaces the whole text, so a zero-value coupon with
        // the free-shipping flag shows only 包邮.
        if (item.getBatchVo().getParValue() == 0 && item.getBatchVo().getFreeFareFlag() == 1) {//包邮券
            tvPrice.setText("包邮");
        }


        if ("all".equals(item.getBatchVo().getSkuModel().getType())) {//全场
            helper.setText(R.id.tvType, "全场商品使用");
        } else {//指定商品
            helper.setText(R.id.tvType, "指定商品使用");
        }


        // A ceiling of zero or less hides the limit line instead of showing a zero limit.
        if (item.getBatchVo().getDiscountCeiling() > 0) {
            helper.setGone(R.id.tv1, false);
            helper.setText(R.id.tv1, "优惠限额：最高优惠" + item.getBatchVo().getDiscountCeiling() + "元");
        } else {
            helper.setGone(R.id.tv1, true);
        }
        if (item.getBatchVo().getComposition() == 0) {
            helper.setText(R.id.tv2, "优惠券叠加：不可与促销活动叠加使用");
        } else {
            helper.setText(R.id.tv2, "优惠券叠加：可与促销活动叠加使用");
        }
        helper.setText(R.id.tv3, "优惠券编码：" + item.getCouponNo());
        // The freight line shows for any flag value other than 0.
        if (item.getBatchVo().getFreeFareFlag() == 0) {
            helper.setGone(R.id.tv4, true);
        } else {
            helper.setGone(R.id.tv4, false);
            helper.setText(R.id.tv4, "运费减免：使用该券可减免订单运费金额");
        }
        // Without both times tv5 is cleared.
        if (!TextUtils.isEmpty(item.getUseTimeBegin()) && !TextUtils.isEmpty(item.getUseTimeEnd())) {
            helper.setText(R.id.tv5, "有效期：" + item.getUseTimeBegin() + "~" + item.getUseTimeEnd());
        } else {
            helper.setText(R.id.tv5, "");
        }
        //全部站点可用
        if ("all".equals(item.getBatchVo().getStoreModel().getType())) {
            helper.setText(R.id.tv6, "参与站点：全部站点可用");
        } else {
            helper.setText(R.id.tv6, "参与站点：" + DataUtils.getSiteName(item.getBatchVo().getStoreModel().getStoreList()));
        }
        //详情内容展开
        if (item.isSelect()) {
            helper.setGone(R.id.llDes, false);
            helper.setImageResource(R.id.ivImg, R.mipmap.yh_up);
        } else {
            helper.setGone(R.id.llDes, true);
            helper.setImageResource(R.id.ivImg, R.mipmap.yh_down);
        }
        helper.getView(R.id.llDetail).setOnClickListener(v -> {
            // Flipping the flag and rebinding the row makes the block above redraw expanded or
            // collapsed; the listener is set again on every bind.
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);
        });
        //可使用商品
        helper.getView(R.id.tvUser).setOnClickListener(v -> {
            if (listener != null) {
                // Whole-store coupons call onUser; others pass the coupon's SKU list to Search.
                // Taps do nothing while no listener is set.
                if ("all".equals(item.getBatchVo().getSkuModel().getType())) {//全场
                    listener.onUser();
                } else {//指定商品
                    listener.Search(item.getBatchVo().getSkuModel().getSkuList());
                }
            }
        });
        //订单详情
        helper.getView(R.id.tvOrderDetail).setOnClickListener(v -> {
            if (listener != null) {
                listener.intoOrder(item.getOrderNo());
            }
        });
        if ("1".equals(type)) {//未使用
            helper.getView(R.id.container).setAlpha(1.0f);
            helper.setGone(R.id.tvOrderDetail, true);
            helper.setVisible(R.id.ivStatus, false);
            helper.setGone(R.id.tvUser, false);
            helper.setTextColor(R.id.tvPrice, CyyColorUtil.getColor(R.color.subscript));
            helper.setTextColor(R.id.tvType, CyyColorUtil.getColor(R.color.subscript));
            helper.setTextColor(R.id.tvName, CyyColorUtil.getColor(R.color.W1));
            helper.setTextColor(R.id.tvContent, CyyColorUtil.getColor(R.color.W1));
            helper.setBackgroundResource(R.id.tvType, R.drawable.coupon_text_bg);
        } else {
            // Every status other than "1" halves the row's opacity and greys the expiry text; "2"
            // then differs from the rest only in which of the order link and status image shows.
            helper.getView(R.id.container).setAlpha(0.5f);
            helper.setTextColor(R.id.tvContent, CyyColorUtil.getColor(R.color.W4));
            if ("2".equals(type)) {//已使用
                helper.setGone(R.id.tvOrderDetail, false);
                helper.setVisible(R.id.ivStatus, false);
                helper.setGone(R.id.tvUser, true);
            } else {
                helper.setGone(R.id.tvOrderDetail, true);
                helper.setVisible(R.id.ivStatus, true);
                helper.setGone(R.id.tvUser, true);
            }
        }

    }

    /**
     * Row tap callbacks: onUser or Search come from the use button, intoOrder gets the bean's
     * order number from the order-detail link.
     */
    public interface OnUserClickListener {
        void onUser();//立即使用

        void Search(List<CouponSkuCommodityBean> list);

        void intoOrder(String list);

    }
}
