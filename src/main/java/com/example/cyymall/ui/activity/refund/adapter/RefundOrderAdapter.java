/*
 * Renders refund order cards with the shop and site name, apply time, item count, refund amount
 * and a status block chosen from the refund status string. Each card holds a nested RecyclerView.
 * A single item gets a detailed row through RefundStoreAdapter, and anything else gets a strip of
 * thumbnails through CommodityImageAdapter. The "查看详情" button and taps on any nested row all pass
 * the order id to the one RefundOrderListener.
 */
package com.example.cyymall.ui.activity.refund.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.nets.responseBean.refund.RefundOrderItemBean;
import com.example.cyymall.ui.activity.order.adapter.CommodityImageAdapter;
import com.example.cyymall.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderAdapter extends BaseQuickAdapter<RefundOrderBean, BaseViewHolder> {
    private int type;
    private RefundOrderListener orderListener;

    public void setType(int type) {
        this.type = type;
    }

    public void setOrderListener(RefundOrderListener orderListener) {
        this.orderListener = orderListener;
    }

    public RefundOrderAdapter() {
        this(R.layout.item_order);
    }

    public RefundOrderAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, RefundOrderBean bean) {
        holder.setText(R.id.tvStoreName, bean.getShopName() + " | " + bean.getSiteName());
        holder.setText(R.id.tvTime, bean.getApplyAt());
        holder.getView(R.id.llRefund).setVisibility(View.GONE);
        if (bean.getAfsOrderItemVOList() != null) {
            holder.setText(R.id.tvNum, getContext().getString(R.string.cyy_order_commodity_num, bean.getAfsOrderItemVOList().size()));
            holder.setText(R.id.tvCommodityNum, getContext().getString(R.string.cyy_order_num, bean.getAfsOrderItemVOList().size()));
            // Both count texts use the list size, but tvCommodityNum is shown only from 5 items
            // up: 4 items hides it and 5 shows it.
            if (bean.getAfsOrderItemVOList().size() >= 5) {
                holder.setGone(R.id.tvCommodityNum, false);
            } else {
                holder.setGone(R.id.tvCommodityNum, true);
            }
        }
        holder.setText(R.id.tvPrice, DataUtils.setPriceData(bean.getRefundAmt(), 20));

        // The refund block hidden earlier in binding is shown again here, so every card ends with
        // it visible, while the cancel button is hidden.
        holder.setGone(R.id.tvCancel, true);
        holder.setText(R.id.tvPay, "查看详情");
        holder.setGone(R.id.llRefund, false);
        // Four status codes are mapped. Any other code sets none of tvStatus, tvTransport or
        // tvDescribe. Only apply.for.handle hides ivPrice, and only seller.disagree sets its
        // image.
        if ("refund.success".equals(bean.getRefundStatus())) {
            holder.setText(R.id.tvStatus, "已退款");
            holder.setText(R.id.tvTransport, "退款成功");
            holder.setText(R.id.tvDescribe, "退款金额 ¥" + bean.getSellerRefundAmt());
        } else if ("afs.close".equals(bean.getRefundStatus())) {
            holder.setText(R.id.tvStatus, "已关闭");
            holder.setText(R.id.tvTransport, "撤销本次申请");
            holder.setText(R.id.tvDescribe, "本次申请结束");
        } else if ("apply.for.handle".equals(bean.getRefundStatus())) {
            holder.setText(R.id.tvStatus, "待退款");
            holder.setGone(R.id.ivPrice, true);
            holder.setText(R.id.tvTransport, "待处理");
            holder.setText(R.id.tvDescribe, "商家将在" + bean.getSellerOverdueAt() + "前处理");
        }else if ("seller.disagree".equals(bean.getRefundStatus())){
            holder.setText(R.id.tvStatus, "已拒绝");
            holder.setImageResource(R.id.ivPrice, R.mipmap.ic_refuse_refund);
            holder.setText(R.id.tvTransport, "拒绝本次申请");
            holder.setText(R.id.tvDescribe, "等待买家修改");
        }
        // The listener field is read at click time, not at bind time, so a listener set after the
        // list is shown still receives clicks.
        holder.getView(R.id.tvPay).setOnClickListener(v -> {
            if (orderListener != null) {
                orderListener.onItemClick(bean.getId());
            }
        });
        // Exactly one item picks the detailed row. Zero items, several items or a null list fall
        // through to the thumbnail strip.
        if (bean.getAfsOrderItemVOList() != null && bean.getAfsOrderItemVOList().size() == 1) {
            initStoreAdapter(holder, bean);
        } else {
            initAdapter(holder, bean);
        }
    }

    /**
     * Builds a new CommodityImageAdapter on every bind and replaces the inner list's adapter. It
     * feeds that adapter only the items' image URLs, in order, and an empty list when the items
     * are null or empty.
     */
    private void initAdapter(BaseViewHolder holder, RefundOrderBean bean) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        CommodityImageAdapter adapter = new CommodityImageAdapter();
        List<String> list = new ArrayList<>();
        list.clear();
        if (bean.getAfsOrderItemVOList() != null && bean.getAfsOrderItemVOList().size() > 0) {
            for (RefundOrderItemBean itemBean : bean.getAfsOrderItemVOList()) {
                list.add(itemBean.getImgUrl());
            }
        }
        // A tap on any thumbnail reports the whole order's id, so the thumbnail position is
        // ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (orderListener!=null){
                    orderListener.onItemClick(bean.getId());
                }
            }
        });
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hands the item beans straight to RefundStoreAdapter. A tap on the row reports the order id,
     * not the item.
     */
    private void initStoreAdapter(BaseViewHolder holder, RefundOrderBean bean) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        RefundStoreAdapter adapter = new RefundStoreAdapter();
        adapter.setList(bean.getAfsOrderItemVOList());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (orderListener != null) {
                orderListener.onItemClick(bean.getId());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Receives the refund order id, both from the detail button and from taps inside the nested
     * list.
     */
    public interface RefundOrderListener {
        void onItemClick(String id);
    }
}
