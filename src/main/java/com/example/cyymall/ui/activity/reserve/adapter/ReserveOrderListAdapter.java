/*
 * Renders reserve order cards and passes user actions to an OrderListener set by the caller. For
 * each order, convert sets the header according to type, then the creation time, status name and
 * trade price, then a button whose role depends on order status. For unpaid orders that button is
 * a CountDownTextView counting down the payment window. Each card holds a nested RecyclerView: an
 * order with exactly one item gets a detailed OrderListReserveAdapter row, and any other order
 * gets CommodityImageAdapter image tiles. Taps on either nested list report the whole order
 * through onItemClick.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.activity.order.adapter.CommodityImageAdapter;
import com.example.cyymall.ui.custom_view.CountDownTextView;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.RepeatedClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 预定订单列表
 */
public class ReserveOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    // 类型，用于显示相关 UI
    private int type;
    /**
     * May be null. Every click handler checks it before calling, so taps do nothing until
     * setOrderListener has been called.
     */
    private OrderListener orderListener;


    /**
     * 设置类型
     */
    public void setType(int type) {
        this.type = type;
    }


    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * cancelOrder receives the order id. payOrder fires for orders awaiting payment, goTake for
     * orders awaiting or in pickup, and onItemClick for taps on the card or its nested items.
     */
    public interface OrderListener {
        void onItemClick(OrderBean item);
        void cancelOrder(String id);
        void payOrder(OrderBean item);
        void goTake();
    }

    public ReserveOrderListAdapter() {
        this(R.layout.item_reserve_order_list);
    }
    public ReserveOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean bean) {
        // Type 1 hides the store icon and shop line and shows the order id. Any other value,
        // including the default 0, shows "shopName|siteName".
        if (type == 1) {
            holder.setGone(R.id.ivStore, true);
            holder.setGone(R.id.tvOrderNo, true);
            holder.setGone(R.id.tvOrder, false);
            holder.setText(R.id.tvOrder, "预订单号：" + bean.getId());
        } else {
            holder.setGone(R.id.ivStore, false);
            holder.setGone(R.id.tvOrderNo, false);
            holder.setGone(R.id.tvOrder, true);
            holder.setText(R.id.tvOrderNo, bean.getShopName()+"|"+bean.getSiteName());
        }

        holder.setText(R.id.tvTime, "创建时间: " + bean.getOrderAt());

        // Rows are recycled, so the countdown text, start text, end text and duration are reset
        // before the status branch decides what to show.
        CountDownTextView tvPay = holder.getView(R.id.tvPay);
        tvPay.setCDownStarText("");
        tvPay.setText("");
        tvPay.setCDownEndText("");
        tvPay.setCDownDuration(0);

        holder.setText(R.id.tvStatus, bean.getOrderStatusName());

        holder.setText(R.id.tvPrice, DataUtils.setPriceData(bean.getTradePrice(),20));

        // 预订单状态
        if ("os.wait.payment".equals(bean.getOrderStatus())) { // 待支付
            holder.setGone(R.id.tvCancel, false);
            holder.setGone(R.id.tvPay, false);

            tvPay.setCDownStarText("去支付 ");
            // Both times are in epoch milliseconds, so counter is the time elapsed since the order
            // was placed.
            long orderAtTime = bean.getOrderAtTime();
            long currentTime = System.currentTimeMillis();
            long counter = currentTime - orderAtTime;
            CyyLogUtils.e("OrderAdapter", counter + "");
            // payExpireTime is read as minutes. For example, 30 gives 1,800,000 ms. An order
            // placed 600,000 ms ago then counts down 1,200,000 ms, while one placed 2,000,000 ms
            // ago shows "订单超时" at once.
            long milliseconds = bean.getPayExpireTime() * 60 * 1000;
            if (counter > milliseconds) {
                tvPay.setText("订单超时");
            } else {
                tvPay.setCDownDuration(milliseconds - counter);
                // At zero only the button text changes. The order status is not updated here, so a
                // later tap still goes to payOrder.
                tvPay.setCountDownFinishListener(() -> tvPay.setText("订单超时"));
            }
        } else if ("os.wait.take".equals(bean.getOrderStatus()) || "os.take".equals(bean.getOrderStatus())) { // 待提货、提货中
            holder.setGone(R.id.tvCancel, true);
            holder.setGone(R.id.tvPay, false);
            tvPay.setText("去提货");
        } else {
            // Any other status hides both the cancel button and the pay/take button.
            holder.setGone(R.id.tvCancel, true);
            holder.setGone(R.id.tvPay, true);
        }

        // Both texts use the item count. tvCommodityNum shows only for 5 or more items, so 4 items
        // hide it and 5 show it.
        if (bean.getOrderItems() != null) {
            holder.setText(R.id.tvNum, getContext().getString(R.string.cyy_reserve_order_commodity_num, bean.getOrderItems().size()));
            holder.setText(R.id.tvCommodityNum, getContext().getString(R.string.cyy_order_num, bean.getOrderItems().size()));
            if (bean.getOrderItems().size() >= 5) {
                holder.setGone(R.id.tvCommodityNum, false);
            } else {
                holder.setGone(R.id.tvCommodityNum, true);
            }
        }

        // Listeners are attached on every bind, so each lambda captures the bean currently bound
        // to this recycled view.
        initListener(holder, bean);

        // 订单中只有一件商品
        if (bean.getOrderItems() != null && bean.getOrderItems().size() == 1) {
            // Orders whose item list is null or holds zero items take the initAdapter path, which
            // gets an empty image list.
            initStoreAdapter(holder, bean);
        } else {
            initAdapter(holder, bean);
        }
    }

    private void initListener(BaseViewHolder holder, OrderBean bean) {
        // 取消订单
        TextView tvCancel = holder.getView(R.id.tvCancel);
        holder.getView(R.id.tvCancel).setOnClickListener(v -> {
            if (orderListener != null) {
                // isFastDoubleClick is keyed by the view id. A rapid second tap returns before the
                // cancel callback runs.
                if (RepeatedClickUtil.isFastDoubleClick(tvCancel.getId())) {
                    return;
                }
                orderListener.cancelOrder(bean.getId());
            }

        });

        // 去支付
        TextView tvPay = holder.getView(R.id.tvPay);
        // The action depends on the order's status at tap time, not on the button text. A status
        // other than the three handled ones does nothing.
        holder.getView(R.id.tvPay).setOnClickListener(v -> {
            if (RepeatedClickUtil.isFastDoubleClick(tvPay.getId())) {
                return;
            }
            if (orderListener != null) {
                if ("os.wait.payment".equals(bean.getOrderStatus())) { // 待支付
                    orderListener.payOrder(bean);
                } else if ("os.wait.take".equals(bean.getOrderStatus()) || "os.take".equals(bean.getOrderStatus())) { // 待提货、提货中
                    orderListener.goTake();
                }
            }

        });

        holder.getView(R.id.llCommodity).setOnClickListener(v -> {
            if (orderListener != null) {
                orderListener.onItemClick(bean);
            }
        });
    }

    private void initStoreAdapter(BaseViewHolder holder, OrderBean bean) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new nested adapter is created on each bind and replaces whatever the recycled
        // RecyclerView held before.
        OrderListReserveAdapter orderListAdapter = new OrderListReserveAdapter();
        orderListAdapter.setList(bean.getOrderItems());

        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (orderListener != null) {
                orderListener.onItemClick(bean);
            }
        });

        recyclerView.setAdapter(orderListAdapter);
    }
    private void initAdapter(BaseViewHolder holder, OrderBean bean) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // Receives each item's raw image string in order, unparsed, including any JSON form.
        CommodityImageAdapter commodityImageAdapter = new CommodityImageAdapter();
        List<String> urls = new ArrayList<>();
        urls.clear();
        if (bean.getOrderItems() != null && bean.getOrderItems().size() > 0) {
            for (OrderItemBean itemBean : bean.getOrderItems()) {
                urls.add(itemBean.getImgUrl());
            }
        }

        // A tap on any image reports the whole order rather than the tapped item.
        commodityImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (orderListener != null) {
                orderListener.onItemClick(bean);
            }
        });

        commodityImageAdapter.setList(urls);
        recyclerView.setAdapter(commodityImageAdapter);
    }

}
