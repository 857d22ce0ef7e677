/*
 * Binds one reservable order line per AllReserveCommodity into the item_take_commodity layout.
 * Each row shows its quantity counters, price and promotion badge, plus two editable pickup
 * amounts: a local amount (bdcNum) and a remote amount (ydcNum). The plus and minus buttons change
 * those amounts in place on the bound item and rebind the row with notifyItemChanged. When a
 * change breaks the local-before-remote rule, the row asks the host to show a tip through
 * showTipDialog. Selection, detail and order-number taps are delegated to the
 * AddAndReduceListener, and without one set these buttons do nothing.
 */
package com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.RepeatedClickUtil;

public class TakeCommodityAdapter extends BaseQuickAdapter<AllReserveCommodity, BaseViewHolder> {

    private AddAndReduceListener addAndReduceListener;

    public void setAddAndReduceListener(AddAndReduceListener addAndReduceListener) {
        this.addAndReduceListener = addAndReduceListener;
    }

    public TakeCommodityAdapter() {
        this(R.layout.item_take_commodity);
    }

    public TakeCommodityAdapter(int res) {
        super(res);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllReserveCommodity item) {

        // The checkbox image comes from the item's own selectFlag, so a rebind always reflects the
        // stored state.
        if (item.isSelectFlag()) {
            holder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_selected);
        } else {
            holder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_not_select);
        }

        // The position is taken once per bind and captured by every click handler below. The
        // handlers rebind through notifyItemChanged, which refreshes it.
        final int position = getItemPosition(item);

        // Image handling matches InStockAdapter. A JSON string containing "imgUrl" loads an image
        // with a mark, any other non-empty string is a relative path under
        // NetConfig.getTrialImg(), and an empty string leaves the views cleared.
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
                }
            } else {
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg() + item.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) holder.getView(R.id.ivTitle));
            }
        }


        holder.setText(R.id.tvOrder, item.getOrderId());
        holder.setText(R.id.tvDate, item.getOrderAt());
        holder.setText(R.id.tvAllNum, item.getSkuQty() + "");//总订购数量
        holder.setText(R.id.tvYthNum, item.getSkuTakeQty() + "");//已提货数量
        holder.setText(R.id.tvSyKthNum, item.getCanTakeQty() + "");//剩余可提货数量
        holder.setText(R.id.tvYyqNum, item.getTimeOverQty() + "");//逾期未提数量
        holder.setText(R.id.tvKthSl, "" + item.getNowCanTakeQty());//现货可发数量
        holder.setText(R.id.tvDhSl, item.getFutureCanTakeQty() + "");//异地可提货数量
        // The remote-pickup row is hidden when no remote quantity is available, for example
        // futureCanTakeQty 0, and shown for 1 or more.
        if (item.getFutureCanTakeQty() < 1) {
            holder.setGone(R.id.llDh, true);
        } else {
            holder.setGone(R.id.llDh, false);
        }

        holder.setText(R.id.tvNum, item.getBdcNum() + "");//本地调出

        holder.setText(R.id.tvDhNum, item.getYdcNum() + "");//异地调出

        // tvPrice and tvName are built with append, so both are emptied first. Otherwise a
        // recycled view would keep the previous row's text.
        TextView tvPrice = holder.getView(R.id.tvPrice);
        tvPrice.setText("");
        TextView tvPrePrice = holder.getView(R.id.tvPrePrice);
        // The strike-through flag is added with OR, so repeated binds leave it set without
        // changing other paint flags.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText("");
        // This one-character string is only a slot: the badge image span replaces character 0 to 1
        // and is prepended to the name.
        SpannableString spannableString = new SpannableString("1");
        ImageSpan imgSpan = null;
        // Each of the four promotion flags picks its own badge and shows promoPrice, with the list
        // price struck through beside it. Any other flag, including null, shows only the list
        // price with no badge and hides tvPrePrice.
        if ("item.limit.stock".equals(item.getSkuPriceFlag())) {
            imgSpan = new ImageSpan(this.getContext(), R.mipmap.ic_commodity_xlcx, ImageSpan.ALIGN_BOTTOM);
            tvPrice.append(DataUtils.setPriceData(item.getPromoPrice(), 18));
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(item.getListPrice()));
        } else if ("item.promo.advent".equals(item.getSkuPriceFlag())) {
            imgSpan = new ImageSpan(this.getContext(), R.mipmap.ic_commodity_lqcx, ImageSpan.ALIGN_BOTTOM);
            tvPrice.append(DataUtils.setPriceData(item.getPromoPrice(), 18));
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(item.getListPrice()));
        } else if ("item.limit".equals(item.getSkuPriceFlag())) {
            imgSpan = new ImageSpan(this.getContext(), R.mipmap.ic_commodity_cxj, ImageSpan.ALIGN_BOTTOM);
            tvPrice.append(DataUtils.setPriceData(item.getPromoPrice(), 18));
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(item.getListPrice()));
        } else if ("item.promo".equals(item.getSkuPriceFlag())) {
            imgSpan = new ImageSpan(this.getContext(), R.mipmap.ic_commodity_tj, ImageSpan.ALIGN_BOTTOM);
            tvPrice.append(DataUtils.setPriceData(item.getPromoPrice(), 18));
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(item.getListPrice()));
        } else {
            tvPrePrice.setVisibility(View.GONE);
            tvPrice.append(DataUtils.setPriceData(item.getListPrice(), 18));
        }
        // Without a matching flag no badge is inserted, and the name starts with the SKU name
        // directly.
        if (imgSpan != null) {
            spannableString.setSpan(imgSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
        }
        tvName.append(item.getSkuName());
        // The unit is appended after the price, giving text like "<price>/<unit>".
        tvPrice.append("/");
        tvPrice.append(item.getSkuSaleUnit());
        holder.getView(R.id.tvDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (addAndReduceListener != null) {
                    addAndReduceListener.onItemClick(item);
                }
            }
        });
        // Local minus. A nonzero remote amount blocks local changes and shows the tip instead,
        // because remote units are only used once local stock is exhausted. The local amount is
        // lowered only while above 1, so this button does not take it below 1. For example, bdcNum
        // 3 becomes 2, and bdcNum 1 stays 1.
        holder.getView(R.id.ivReduce).setOnClickListener(v -> {
            if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                return;
            }
            if (addAndReduceListener != null) {
                if (item.getYdcNum() > 0) {
                    addAndReduceListener.showTipDialog(item.getNowCanTakeQty());
                    return;
                }
                if (item.getBdcNum() > 1) {
                    item.setBdcNum(item.getBdcNum() - 1);
                    if (item.getYdcNum() == 0 && item.getBdcNum() == 0) {
                        item.setSelectFlag(false);
                    }
                    notifyItemChanged(position);
                }
            }
        });
        holder.getView(R.id.tvNum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
            }
        });
        // Local plus, checked in order: first the cap at nowCanTakeQty, then the remote block. For
        // example, with nowCanTakeQty 3, bdcNum goes 2 to 3, and the next tap shows the limit
        // toast.
        holder.getView(R.id.ivAdd).setOnClickListener(v -> {
            if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                return;
            }
            if (addAndReduceListener != null) {
                // Equality rather than greater-than is the stop condition, so this relies on
                // bdcNum never exceeding nowCanTakeQty.
                if (item.getBdcNum() == item.getNowCanTakeQty()) {
                    CyyIconToast.show("提货数量不得超过现货可提货数量", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                    return;
                }

                // Raising local stock while remote units are already chosen is refused through the
                // tip dialog, matching the minus button.
                if (item.getYdcNum() > 0) {
                    addAndReduceListener.showTipDialog(item.getNowCanTakeQty());
                    return;
                }
                item.setBdcNum(item.getBdcNum() + 1);
                notifyItemChanged(position);
            }
        });

        // Selecting a row requires at least one unit in total. For example, bdcNum 0 and ydcNum 0
        // gives a warning toast, and no selectStore call is made.
        holder.getView(R.id.ivPic).setOnClickListener(v -> {
            if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                return;
            }
            // The host decides what selection means, and receives the item and this bind's
            // position.
            if (item.getYdcNum() + item.getBdcNum() <= 0) {
                CyyIconToast.show("提货数量不得为0", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (addAndReduceListener != null) {
                addAndReduceListener.selectStore(item, position);
            }
        });
        holder.getView(R.id.tvOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (addAndReduceListener != null) {
                    addAndReduceListener.onOrderClick(item);
                }
            }
        });
        // Remote minus. It is allowed only while the local amount equals nowCanTakeQty. When both
        // amounts reach 0 the row is also deselected, which keeps a selected row from holding zero
        // units.
        holder.getView(R.id.ivDhReduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addAndReduceListener != null) {
                    if (item.getYdcNum() < 1) {
                        return;
                    }
                    // Remote units can only be changed once every local unit is taken. For
                    // example, nowCanTakeQty 3 with bdcNum 2 shows the tip instead.
                    if (item.getBdcNum() < item.getNowCanTakeQty()) {
                        addAndReduceListener.showTipDialog(item.getNowCanTakeQty());
                        return;
                    }
                    item.setYdcNum(item.getYdcNum() - 1);
                    if (item.getYdcNum() == 0 && item.getBdcNum() == 0) {
                        item.setSelectFlag(false);
                    }
                    notifyItemChanged(position);
                }
            }
        });
        // Remote plus follows the same rule: local stock must be full first. Remote is then capped
        // at futureCanTakeQty. For example, with nowCanTakeQty 3, bdcNum 3 and futureCanTakeQty 2,
        // ydcNum goes 0 to 1 to 2, and the next tap shows the limit toast.
        holder.getView(R.id.ivDhAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addAndReduceListener != null) {
                    if (item.getBdcNum() < item.getNowCanTakeQty()) {
                        addAndReduceListener.showTipDialog(item.getNowCanTakeQty());
                        return;
                    }
                    if (item.getYdcNum() >= item.getFutureCanTakeQty()) {
                        CyyIconToast.show("提货数量不得超过异地可提货数量", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                        return;
                    }
                    item.setYdcNum(item.getYdcNum() + 1);
                    notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Host callbacks for the row's buttons. This adapter calls showTipDialog, selectStore,
     * onItemClick and onOrderClick. Quantity changes themselves happen directly on the bound item,
     * so hosts read bdcNum and ydcNum from the item rather than through a callback.
     */
    public interface AddAndReduceListener {
        void addStore(AllReserveCommodity reserveCommodity, int position);

        void showTipDialog(int nowCanTakeQty);

        void reduceStore(AllReserveCommodity reserveCommodity, int position);

        void selectStore(AllReserveCommodity reserveCommodity, int position);

        void changeNum(AllReserveCommodity reserveCommodity, int position);

        void onItemClick(AllReserveCommodity reserveCommodity);

        void onOrderClick(AllReserveCommodity reserveCommodity);
    }
}
