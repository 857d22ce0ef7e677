/*
 * Binds each PromoBean reservation entry to one row, styled by its status. A row with status 0
 * looks active; any other status makes it dimmed and unavailable. The adapter also loads the
 * product image and builds the name and price text, with an optional promotion badge. Every tap is
 * sent to one AddAndReduceListener that the host sets, and the adapter never changes the bean
 * itself. Click handlers are set again on each bind, so they capture the bean that the recycled
 * holder shows now. Select, number, add and image taps are ignored unless status is 0. Every
 * handler does nothing while no listener is set.
 */
package com.example.cyymall.ui.activity.reserve.fragment.WaitReserve;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

//预定商品
public class WaitReserveAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {
    /**
     * Receives every row action. It stays null until setAddAndReduceListener is called, and each
     * click handler checks it for null first.
     */
    private AddAndReduceListener addAndReduceListener;


    public void setAddAndReduceListener(AddAndReduceListener addAndReduceListener) {
        this.addAndReduceListener = addAndReduceListener;
    }

    /**
     * Whatever layout is used must hold every view id that convert looks up.
     */
    public WaitReserveAdapter() {
        this(R.layout.item_wait_reserve);
    }

    public WaitReserveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PromoBean promoBean) {
        // Any non-zero status means the row can't be acted on: it is dimmed, the quantity controls
        // are hidden and the bottom bar with the delete action is shown. Both branches set
        // every toggled view, because recycled holders keep the previous row's state.
        if (promoBean.getStatus() != 0) {
            //不可用
            baseViewHolder.setGone(R.id.llTop, false);
            baseViewHolder.getView(R.id.ivPic).setClickable(false);
            baseViewHolder.setGone(R.id.tvInvalid, false);
            baseViewHolder.getView(R.id.constraint).setAlpha(0.5f);
            baseViewHolder.getView(R.id.llNum).setVisibility(View.GONE);
            baseViewHolder.setGone(R.id.llBottom, false);
            // Status 1 gets the off-shelf labels and 6 the not-reservable labels. Any other
            // non-zero value, such as 5, falls through to the expired labels. Each branch clears
            // tvGoBuy.
            if (promoBean.getStatus() == 1) {
                baseViewHolder.setText(R.id.tvStatus, "已下架商品");
                baseViewHolder.setText(R.id.tvGoBuy, "");
                baseViewHolder.setText(R.id.tvInvalid, "已下架");
            } else if (promoBean.getStatus() == 6) {
                baseViewHolder.setText(R.id.tvStatus, "不可预订商品");
                baseViewHolder.setText(R.id.tvGoBuy, "");
                baseViewHolder.setText(R.id.tvInvalid, "不可预订");
            } else {
                baseViewHolder.setText(R.id.tvStatus, "已失效商品");
                baseViewHolder.setText(R.id.tvGoBuy, "");
                baseViewHolder.setText(R.id.tvInvalid, "已失效");
            }
        } else {
            baseViewHolder.setGone(R.id.tvInvalid, true);
            baseViewHolder.getView(R.id.constraint).setAlpha(1.0f);
            baseViewHolder.setGone(R.id.llTop, true);
            baseViewHolder.getView(R.id.ivPic).setClickable(true);
            baseViewHolder.getView(R.id.llNum).setVisibility(View.VISIBLE);
            baseViewHolder.setGone(R.id.llBottom, true);

        }
        // The flag shows only for active rows. An unavailable row always shows the unselected
        // icon, even when getSelectFlag is true.
        if (promoBean.getStatus() == 0) {
            if (promoBean.getSelectFlag()) {
                baseViewHolder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_selected);
            } else {
                baseViewHolder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_not_select);
            }
        } else {
            baseViewHolder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_not_select);
        }

        // Clears first so a recycled holder can't keep the last row's picture when imgUrl is empty
        // or the JSON can't be parsed.
        CyyGlideUtil.clearCommodityWithMark(getContext(), baseViewHolder.getView(R.id.ivTitle), baseViewHolder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(promoBean.getImgUrl())) {
            // imgUrl comes in two forms. Text containing "imgUrl" is parsed as JSON into an
            // ImgBean that holds an image URL and a mark URL. Anything else is a relative path
            // added after NetConfig.getTrialImg(). If parsing returns null, the image stays
            // cleared.
            if (promoBean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(promoBean.getImgUrl(), ImgBean.class);
                if (null != imgBean) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl()
                            , baseViewHolder.getView(R.id.ivTitle), baseViewHolder.getView(R.id.ivMarkPic));
                }
            } else {
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg() + promoBean.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) baseViewHolder.getView(R.id.ivTitle));
            }
        }

        TextView textView = baseViewHolder.getView(R.id.tvYdInfo);
        // For example, a minimum of 3 with unit "箱" shows "3箱起购". A minimum of 1 or less hides the
        // hint.
        if (promoBean.getMinPurchase() > 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(promoBean.getMinPurchase() + promoBean.getSkuSaleUnit() + "起购");
        } else {
            textView.setVisibility(View.GONE);
        }

        // The int is turned into a String, because setText with a bare int would treat it as a
        // string resource id.
        baseViewHolder.setText(R.id.tvNum, promoBean.getSkuQty() + "");
        baseViewHolder.setText(R.id.tvTip, promoBean.getArrivedDayMsg());

        TextView tvPrice = baseViewHolder.getView(R.id.tvPrice);
        // tvPrice and tvName are built with append below, so they must be emptied first. Otherwise
        // each rebind would add to the text of an earlier row.
        tvPrice.setText("");
        TextView tvPrePrice = baseViewHolder.getView(R.id.tvPrePrice);
        // The flag is OR-ed into the existing paint flags, so the other text styling is kept.
        // Setting it again on every bind changes nothing.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //文字加删除线
        SpannableString spanText;
        ImageSpan imageSpan = null;
        // One-character placeholder; the ImageSpan set on it draws the badge icon before the
        // product name.
        spanText = new SpannableString("1");
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        tvName.setText("");

        // Each of the four promotion flags picks a badge icon, shows the promo price, and shows
        // the list price struck through in tvPrePrice. Any other flag, null included, goes to the
        // last branch: the list price is shown with no badge and tvPrePrice is hidden.
        if ("item.limit.stock".equals(promoBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_xlcx, ImageSpan.ALIGN_BOTTOM);
            CharSequence spannedPrice = DataUtils.setPriceData(promoBean.getPromoPrice(), 18);
            tvPrice.append(spannedPrice);
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(promoBean.getListPrice()));
        } else if ("item.promo.advent".equals(promoBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_lqcx, ImageSpan.ALIGN_BOTTOM);
            CharSequence spannedPrice = DataUtils.setPriceData(promoBean.getPromoPrice(), 18);
            tvPrice.append(spannedPrice);
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(promoBean.getListPrice()));
        } else if ("item.limit".equals(promoBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_cxj, ImageSpan.ALIGN_BOTTOM);
            CharSequence spannedPrice = DataUtils.setPriceData(promoBean.getPromoPrice(), 18);
            tvPrice.append(spannedPrice);
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(promoBean.getListPrice()));
        } else if ("item.promo".equals(promoBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_tj, ImageSpan.ALIGN_BOTTOM);
            CharSequence spannedPrice = DataUtils.setPriceData(promoBean.getPromoPrice(), 18);
            tvPrice.append(spannedPrice);
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(promoBean.getListPrice()));
        } else {
            CharSequence spannedPrice = DataUtils.setPriceData(promoBean.getListPrice(), 18);
            tvPrice.append(spannedPrice);
            tvPrePrice.setVisibility(View.GONE);
        }

        // imageSpan is non-null only when a promotion flag matched, so rows with no promotion show
        // the plain name.
        if (null != imageSpan) {
            spanText.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spanText);
        }
        tvName.append(promoBean.getSkuName());
        // The sale unit goes after the price, so unit "箱" turns the price into price plus "/箱".
        tvPrice.append("/" + promoBean.getSkuSaleUnit());

        baseViewHolder.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addAndReduceListener != null) {
                    addAndReduceListener.deleteStore(promoBean);
                }
            }
        });

        // 数量为1时再减少则走删除流程
        baseViewHolder.getView(R.id.ivReduce).setOnClickListener(view -> {
            // Unlike add, this handler doesn't check status; llNum, which holds these controls, is
            // hidden for any non-zero status anyway.
            if (addAndReduceListener != null) {
                if (promoBean.getSkuQty() == 1) {
                    addAndReduceListener.deleteStore(promoBean);
                } else {
                    addAndReduceListener.reduceStore(promoBean);
                }
            }
        });

        baseViewHolder.getView(R.id.tvNum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the host's number entry only for active rows.
                if (promoBean.getStatus() == 0) {
                    if (addAndReduceListener != null) {
                        addAndReduceListener.changeNum(promoBean);
                    }
                }
            }
        });


        baseViewHolder.getView(R.id.ivAdd).setOnClickListener(view -> {
            if (promoBean.getStatus() == 0) {
                if (addAndReduceListener != null) {
                    addAndReduceListener.addStore(promoBean);

                }
            }
        });


        // ivPic is the selection check icon. The tap only reports the row; the listener flips the
        // flag.
        baseViewHolder.getView(R.id.ivPic).setOnClickListener(view -> {
            if (promoBean.getStatus() == 0) {
                if (addAndReduceListener != null) {
                    addAndReduceListener.selectStore(promoBean);
                }
            }

        });


        baseViewHolder.getView(R.id.ivTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (promoBean.getStatus() == 0) {
                    if (addAndReduceListener != null) {
                        addAndReduceListener.onItemClick(promoBean);
                    }
                }
            }
        });

        baseViewHolder.getView(R.id.tvGoBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For status 5 this button opens the item through onItemClick. Any other status
                // asks for deletion instead.
                if (promoBean.getStatus() == 5) {
                    if (addAndReduceListener != null) {
                        addAndReduceListener.onItemClick(promoBean);
                    }
                } else {
                    if (addAndReduceListener != null) {
                        addAndReduceListener.deleteStore(promoBean);
                    }
                }

            }
        });
    }


    /**
     * Host callbacks, each given the bound bean. The implementation changes the bean and sends any
     * request.
     */
    public interface AddAndReduceListener {
        void addStore(PromoBean bean);

        void reduceStore(PromoBean bean);

        void selectStore(PromoBean bean);

        void deleteStore(PromoBean bean);

        void changeNum(PromoBean bean);

        void onItemClick(PromoBean bean);

    }
}
