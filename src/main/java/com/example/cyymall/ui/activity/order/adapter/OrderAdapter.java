/*
 * Binds each order in an order list to a card. The card shows store and site name, time, status
 * and total, plus a secondary button (tvCancel) and a primary CountDownTextView button (tvPay)
 * whose labels depend on the order status string. convert first resets the recycled views, then
 * fills them by status, then wires the click handlers and a nested list of the order's items. The
 * click handlers choose an OrderListener callback by reading each button's current text, so the
 * labels written in convert also serve as action keys. Mode 200 hides both buttons and enables the
 * store-change click.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.custom_view.CountDownTextView;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.RepeatedClickUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Receives every button and row click; each handler returns without acting while this is null.
     */
    private OrderListener orderListener;
    /**
     * Mode flag; only the value 200 is checked, which hides both action buttons and enables
     * changeShop.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    public OrderAdapter() {
        this(R.layout.item_order);
    }

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.tvStoreName, item.getShopName() + " | " + item.getSiteName());
        helper.setText(R.id.tvTime, item.getOrderAt());
        // Holders are recycled, so the refund panel, the cancel button and the countdown are reset
        // to defaults before the status branches set only what they need; without this a countdown
        // or label from a previous order would carry over.
        helper.getView(R.id.llRefund).setVisibility(View.GONE);
        helper.setGone(R.id.tvCancel, false);
        CountDownTextView textView = helper.getView(R.id.tvPay);
        textView.setCDownStarText("");
        textView.setText("");
        textView.setCDownEndText("");
        textView.setCDownDuration(0);
        helper.setText(R.id.tvStatus, item.getOrderStatusName());
        helper.setText(R.id.tvPrice, DataUtils.setPriceData(item.getTradePrice(),20));
        if ("os.cancel".equals(item.getOrderStatus())) {
            helper.setText(R.id.text, "合计");
            helper.setGone(R.id.tvCancel, true);
            textView.setText("再次购买");
        } else if ("os.wait.payment".equals(item.getOrderStatus())) {
            helper.setText(R.id.text, "需支付");
            helper.setText(R.id.tvCancel, "取消订单");
            textView.setCDownStarText("去支付 ");
            // Remaining pay time: payExpireTime is in minutes and is multiplied by 60,000 to get
            // milliseconds. For example, a 30-minute limit gives 1,800,000 ms, so an order placed
            // 10 minutes ago (difference 600,000) gets a 1,200,000 ms countdown, while one placed
            // 31 minutes ago shows the timeout label at once.
            long startTime = item.getOrderAtTime();
            long currentTime = System.currentTimeMillis();
            long difference = currentTime - startTime;
            CyyLogUtils.e("OrderAdapter", difference + "");
            long countDown = item.getPayExpireTime() * (1000 * 60);
            if (difference > countDown) {
                textView.setText("订单超时");
            } else {
                textView.setCDownDuration(countDown - difference);
                // When the countdown ends the label switches to the timeout text, which the pay
                // click handler routes to onItemClick.
                textView.setCountDownFinishListener(() -> textView.setText("订单超时"));
            }
        } else if ("os.wait.ship".equals(item.getOrderStatus())) {
            helper.setText(R.id.text, "实付款");
            textView.setText("再次购买");
            helper.setGone(R.id.tvCancel, true);
        } else if ("os.shipping".equals(item.getOrderStatus()) || "os.shipped".equals(item.getOrderStatus())) {
            // Shipping and shipped share the refund/logistics panel; only its label, icon and
            // description differ.
            helper.getView(R.id.llRefund).setVisibility(View.VISIBLE);
            if ("os.shipping".equals(item.getOrderStatus())) {
                helper.setText(R.id.tvTransport, "运输中");
                helper.setImageResource(R.id.ivPrice, R.mipmap.ic_order_ysz);
                helper.setText(R.id.tvDescribe, "仓库已发货，请耐心等待收货!");
            } else {
                helper.setText(R.id.tvTransport, "待取件");
                helper.setImageResource(R.id.ivPrice, R.mipmap.ic_sign_for);
                helper.setText(R.id.tvDescribe, "您的订单包裹已送达门店收货处!");
            }
            helper.setText(R.id.text, "实付款");
            helper.setText(R.id.tvCancel, "查看物流");
            textView.setText("确认收货");
        } else if ("os.completed".equals(item.getOrderStatus())) {
            helper.setText(R.id.text, "实付款");
            helper.setText(R.id.tvCancel, "查看物流");
            textView.setText("再次购买");
        } else if ("os.refund".equals(item.getOrderStatus())) {
            helper.setGone(R.id.tvCancel, true);
            helper.setText(R.id.text, "合计");
            helper.setGone(R.id.tvPrice,false);
            textView.setText("再次购买");
        }
        if (item.getOrderItems() != null) {
            helper.setText(R.id.tvNum, getContext().getString(R.string.cyy_order_commodity_num, item.getOrderItems().size()));
            helper.setText(R.id.tvCommodityNum, getContext().getString(R.string.cyy_order_num, item.getOrderItems().size()));
            // The extra commodity count is shown only for five or more items (5 shows it, 4 hides
            // it); with a null item list both count views keep whatever the recycled holder last
            // showed.
            if (item.getOrderItems().size() >= 5) {
                helper.setGone(R.id.tvCommodityNum, false);
            } else {
                helper.setGone(R.id.tvCommodityNum, true);
            }
        }
        initListener(helper, item);
        // Exactly one item gets a full detail row through OrderListStoreAdapter; zero items,
        // several items or a null list get an image strip instead. A new nested adapter is created
        // on every bind.
        if (item.getOrderItems() != null && item.getOrderItems().size() == 1) {
            initStoreAdapter(helper, item);
        } else {
            initAdapter(helper, item);
        }
        // Runs last so that it overrides the button visibility set by every status branch.
        if (type == 200) {
            helper.setGone(R.id.tvPay,true);
            helper.setGone(R.id.tvCancel,true);
        }
    }

    private void initListener(BaseViewHolder helper, OrderBean item) {
        TextView view1 = helper.getView(R.id.tvCancel);
        // Dispatch depends on the button's current text, so these strings must stay identical to
        // the labels set in convert; any other label does nothing. RepeatedClickUtil drops fast
        // repeated taps, keyed by view id.
        helper.getView(R.id.tvCancel).setOnClickListener(v -> {
            if (orderListener == null || RepeatedClickUtil.isFastDoubleClick(view1.getId())) {
                return;
            }
            if ("取消订单".equals(view1.getText().toString())) {
                orderListener.cancelOrder(item.getId());
            } else if ("查看物流".equals(view1.getText().toString())) {
                orderListener.logistics(item.getId());
            }
        });
        TextView view2 = helper.getView(R.id.tvPay);
        helper.getView(R.id.tvPay).setOnClickListener(v -> {
            if (RepeatedClickUtil.isFastDoubleClick(view2.getId())) {
                return;
            }
            if (orderListener == null) {
                return;
            }
            if ("再次购买".equals(view2.getText().toString())) {
                orderListener.buyAgain(item);
            } else if (view2.getText().toString().contains("去支付")) {
                orderListener.payOrder(item);
            } else if ("确认收货".equals(view2.getText().toString())) {
                orderListener.confirmOrder(item.getId());
            } else if ("订单超时".equals(view2.getText().toString())) {
                orderListener.onItemClick(item);
            }
        });
        helper.getView(R.id.llCommodity).setOnClickListener(v -> {
            if (orderListener != null) {
                orderListener.onItemClick(item);
            }
        });
        helper.getView(R.id.llName).setOnClickListener(v -> {
            // Store change is offered only in mode 200.
            if (orderListener != null&&type==200) {
                orderListener.changeShop(item);
            }
        });
    }

    private void initStoreAdapter(BaseViewHolder helper, OrderBean item) {
        RecyclerView view = helper.getView(R.id.recyclerView);
        OrderListStoreAdapter adapter = new OrderListStoreAdapter();
        adapter.setList(item.getOrderItems());
        adapter.setOnItemClickListener((adapter1, view12, position) -> {
            if (orderListener != null) {
                orderListener.onItemClick(item);
            }
        });
        view.setAdapter(adapter);
    }

    /**
     * Collects each item's imgUrl into a string list, so a null or empty item list yields an empty
     * strip. Tapping any image opens the whole order, not that item.
     */
    private void initAdapter(BaseViewHolder helper, OrderBean item) {
        RecyclerView view = helper.getView(R.id.recyclerView);
        CommodityImageAdapter adapter = new CommodityImageAdapter();
        List<String> list = new ArrayList<>();
        list.clear();
        if (item.getOrderItems() != null && item.getOrderItems().size() > 0) {
            for (OrderItemBean datum : item.getOrderItems()) {
                list.add(datum.getImgUrl());
            }
        }
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (orderListener != null) {
                orderListener.onItemClick(item);
            }
        });
        adapter.setList(list);
        view.setAdapter(adapter);
    }

    /**
     * Order action callbacks: the id-based ones receive item.getId(), the rest receive the whole
     * OrderBean.
     */
    public interface OrderListener {
        void cancelOrder(String id);

        void confirmOrder(String id);

        void buyAgain(OrderBean orderBean);

        void payOrder(OrderBean orderBean);

        void logistics(String id);

        void onItemClick(OrderBean orderBean);

        void changeShop(OrderBean orderBean);
    }
}
