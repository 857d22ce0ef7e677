/*
 * Binds each reserve-order row: order number, creation time, status, price, a payment countdown
 * for orders waiting for payment, item counts and a nested commodity list. convert fills the row,
 * then wires clicks and picks a nested adapter: a store-style list for exactly one item, an image
 * strip otherwise. Clicks go to the OrderListener field, which is read at click time, so it can be
 * set after rows are bound.
 */
package com.example.cyymall.ui.activity.reserve.fragment.AllOrder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.activity.order.adapter.CommodityImageAdapter;
import com.example.cyymall.ui.activity.order.adapter.OrderListStoreAdapter;
import com.example.cyymall.ui.custom_view.CountDownTextView;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.RepeatedClickUtil;

import java.util.ArrayList;
import java.util.List;

public class AllOrderAdapter extends BaseQuickAdapter<OrderBean,BaseViewHolder> {

    /**
     * May be null; every click handler checks it before calling it.
     */
    private OrderListener orderListener;

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }


    public AllOrderAdapter() {
        this(R.layout.item_all_order);
    }

    public AllOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        holder.setText(R.id.tvOrderNo,"预订单号: "+item.getId());
        holder.setText(R.id.tvTime,"创建时间: "+item.getOrderAt());
        // Rows are recycled, so the countdown texts and duration are cleared on each bind before
        // the status decides whether to fill them again.
        CountDownTextView tvPay = (CountDownTextView) holder.getView(R.id.tvPay);
        tvPay.setCDownStarText("");
        tvPay.setText("");
        tvPay.setCDownEndText("");
        tvPay.setCDownDuration(0);
        holder.setText(R.id.tvStatus,item.getOrderStatusName());
        holder.setText(R.id.tvPrice, DataUtils.setPriceData(item.getTradePrice(),20));

        //支付订单
        if("os.wait.payment".equals(item.getOrderStatus())){
            tvPay.setCDownStarText("去支付 ");
            holder.setGone(R.id.tvCancel,false);
            holder.setGone(R.id.tvPay,false);
            // Elapsed milliseconds since the order are compared with payExpireTime times 60000, so
            // the expiry is counted in minutes. Example: payExpireTime 15 gives 900000; an order
            // placed 300000 ms ago counts down 600000 ms; elapsed time exactly equal to the window
            // counts down 0.
            long orderAt = item.getOrderAtTime();
            long currentTimeMillis = System.currentTimeMillis();
            long times = currentTimeMillis-orderAt;
            CyyLogUtils.e("OrderAdapter",times+"");
            long times_over = item.getPayExpireTime()*60000;
            if(times>times_over){
                tvPay.setText("订单超时");
            }else {
                tvPay.setCDownDuration((times_over-times));
                tvPay.setCountDownFinishListener(()-> tvPay.setText("订单超时"));
            }
        }else {
            // Cancel and pay are hidden for every status other than waiting for payment. This
            // branch never makes them visible again; the waiting-for-payment branch shows them.
            holder.setGone(R.id.tvCancel,true);
            holder.setGone(R.id.tvPay,true);
        }

        // With null items both count texts are left as they were. The extra count label shows only
        // for five or more items: 4 items hides it, 5 shows it.
        if(null!=item.getOrderItems()){
            holder.setText(R.id.tvNum,getContext().getString(R.string.cyy_reserve_order_commodity_num,item.getOrderItems().size()));
            holder.setText(R.id.tvCommodityNum,getContext().getString(R.string.cyy_order_num,item.getOrderItems().size()));
            if(item.getOrderItems().size()>=5){
                holder.setGone(R.id.tvCommodityNum,false);
            }else {
                holder.setGone(R.id.tvCommodityNum,true);
            }
        }

        initListener(holder,item);
        // Zero, several or null items go to the image list, which is empty when items are null.
        if(null!=item.getOrderItems()&&item.getOrderItems().size()==1){
            initStoreAdapter(holder,item);
        }else {
            initAdapter(holder,item);
        }

    }


    /**
     * Listeners are set on every bind and capture this row's order, so a recycled view acts on the
     * order it now shows. Pay and cancel ignore a fast repeat click on the same view id.
     */
    private void initListener(BaseViewHolder holder,OrderBean item){
        TextView tvCancel = (TextView) holder.getView(R.id.tvCancel);
        holder.getView(R.id.tvCancel).setOnClickListener(v->{
            if(null!=orderListener&&!RepeatedClickUtil.isFastDoubleClick(tvCancel.getId()))
                orderListener.cancelOrder(item.getId());
        });
        TextView tvPay = (TextView) holder.getView(R.id.tvPay);
        holder.getView(R.id.tvPay).setOnClickListener(v->{
            if(!RepeatedClickUtil.isFastDoubleClick(tvPay.getId()))
                if(null!=orderListener)
                orderListener.payOrder(item);
        });
        holder.getView(R.id.llCommodity).setOnClickListener(v->{
            if(null!=orderListener)
                orderListener.onItemClick(item);
        });

    }


    /**
     * A new child adapter is built on each bind, and tapping any item reports the whole order.
     */
    private void initStoreAdapter(BaseViewHolder holder, OrderBean orderBean){
        RecyclerView commodityRecyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        OrderListStoreAdapter orderListStoreAdapter = new OrderListStoreAdapter();
        orderListStoreAdapter.setList(orderBean.getOrderItems());
        orderListStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(null!=orderListener)
                orderListener.onItemClick(orderBean);
        });
        commodityRecyclerView.setAdapter(orderListStoreAdapter);
    }



    /**
     * Collects one image URL per item, in item order, and shows them in a fresh adapter; any tap
     * reports the whole order.
     */
    private void initAdapter(BaseViewHolder holder, OrderBean orderBean){
        RecyclerView commodityRecyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        CommodityImageAdapter commodityAdapter = new CommodityImageAdapter();
        List<String> imgurl=new ArrayList<>();
        imgurl.clear();
        if(null!=orderBean.getOrderItems()&&orderBean.getOrderItems().size()>0){
            for (OrderItemBean orderItemBean: orderBean.getOrderItems() ) {
                imgurl.add(orderItemBean.getImgUrl());
            }
        }
        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(null!=orderListener)
                orderListener.onItemClick(orderBean);
        });
        commodityAdapter.setList(imgurl);
        commodityRecyclerView.setAdapter(commodityAdapter);
    }



    /**
     * Pay and item clicks receive the full order, while cancel receives only its id.
     */
    public interface OrderListener{
        void payOrder(OrderBean orderBean);

        void cancelOrder(String orderId);

        void onItemClick(OrderBean orderBean);
    }
}
