/*
 * Shows one reserve order: the view model reads the order id from the launch intent and loads the
 * order, and startObserver redraws the screen each time a detail is posted. That redraw fills the
 * header, the item list, the payer and payment rows, and sets the title, buttons and countdown
 * from the order status. The cancel, copy, pay and proxy-pay buttons read state the view model has
 * already filled (orderId, phone, shopId, userBean and the latest detail), and each one returns
 * early while any value it needs is missing. After a successful cancel, successLiveData triggers a
 * fresh query of the same order, and a sticky ReserveOrderRefreshEvent closes the screen.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReserveOrderDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.ui.activity.reserve.adapter.ReserveCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ReserveOrderRefreshEvent;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.RepeatedClickUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReserveOrderDetailActivity extends CyyBaseVMActivity<ActivityReserveOrderDetailBinding, ReserveOrderDetailViewModel> {
    private ReserveCommodityAdapter adapter;
    private CyyDialog cyyDialog;

    /**
     * The "orderId" extra is the key that ReserveOrderDetailViewModel.initData reads, so the two
     * must change together.
     */
    public static void IntoReserveOrderDetailActivity(Context context, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(context, ReserveOrderDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityReserveOrderDetailBinding getViewBinding() {
        return ActivityReserveOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Hands over the launch intent so the view model can read the order id and start the
        // detail query.
        viewModel.initData(getIntent());
        initAdapter();
        initListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces orderId with the one in the new intent and queries again, so a reused instance
        // shows the newly requested order instead of the old one.
        viewModel.initData(intent);
    }

    private void initAdapter() {
        adapter = new ReserveCommodityAdapter();
        binding.rvCart.setAdapter(adapter);
    }

    /**
     * 订单取消
     */
    private void initDialog(String orderId) {
        // The dialog is kept in a field so the button lambdas can dismiss it. Only the confirm
        // button calls cancelOrder, and a successful cancel reloads the order through
        // successLiveData.
        cyyDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog
        ).setMessage("确定取消订单么?")
                .setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    cyyDialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    cyyDialog.dismiss();
                    viewModel.cancelOrder(orderId);
                });
        cyyDialog.show();
    }

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // orderId stays null or empty until initData has read it from the intent; until
                // then a cancel tap does nothing.
                if (TextUtils.isEmpty(viewModel.orderId)) {
                    return;
                }
                initDialog(viewModel.orderId);
            }
        });
        binding.tvCopy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // startObserver shows the order id followed by " | ", so that suffix is removed before
            // copying; for example "R1001 | " becomes "R1001".
            ClipData clip = ClipData.newPlainText(null, binding.tvOrderId.getText().toString().replace(" | ", ""));
            clipboard.setPrimaryClip(clip);
            CyyIconToast.show("订单号复制成功", 0, CyyIconToast.LEVEL_INFO);
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rapid second tap returns early so the payment page does not open twice. The
                // detail must also be loaded, because its id is the order being paid.
                if (RepeatedClickUtil.isFastDoubleClick(binding.tvPay.getId())) {
                    return;
                }
                if (null == viewModel.orderDetailBeanMutableLiveData.getValue()) {
                    return;
                }
                // Passes the order id, the constant 17 and the stored shop id, which is 0 when no
                // shop was stored. The URL is the H5 base plus the stored phone and entry=advance.
                PayActivity.IntoPayActivity(mContext,
                        viewModel.orderDetailBeanMutableLiveData.getValue().getId(),
                        17,
                        viewModel.shopId,
                        NetConfig.getH5Url() + "payment?phone=" + viewModel.phone + "&entry=advance");
            }
        });
        binding.tvGoReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the reserve list with the extra status set to 1.
                startActivity(new Intent().setClass(mContext, ReserveActivity.class).putExtra("status", 1));
            }
        });
        binding.tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RepeatedClickUtil.isFastDoubleClick(binding.tvPay.getId())) {
                    return;
                }
                // The proxy-pay URL embeds the order id, phone, header image and nickname, so all
                // of them must be present. For example, phone 123 and order A give
                // replacePay?phone=123&orderid=A&img=…&nick=…&entry=advance.
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                    return;
                }
                if (null == viewModel.userBean) {
                    return;
                }
                if (TextUtils.isEmpty(viewModel.phone)) {
                    return;
                }
                PayActivity.IntoPayActivity(mContext,
                        viewModel.orderDetailBeanMutableLiveData.getValue().getId(),
                        17,
                        viewModel.shopId,
                        NetConfig.getH5Pay() + "replacePay?phone=" + viewModel.phone +
                                "&orderid=" + viewModel.orderDetailBeanMutableLiveData.getValue().getId() +
                                "&img=" + viewModel.userBean.getHeaderImg() +
                                "&nick=" + viewModel.userBean.getMemberNick() + "&entry=advance");
            }
        });
    }

    /**
     * Because the subscription is sticky, EventBus also delivers a ReserveOrderRefreshEvent posted
     * before this screen registered. It arrives on the main thread and closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ReserveOrderRefreshEvent reserveOrderRefreshEvent) {
        finish();
    }

    @Override
    protected Class<ReserveOrderDetailViewModel> getViewModelClass() {
        return ReserveOrderDetailViewModel.class;
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void startObserver() {
        // Every posted detail redraws the whole screen, and a null value is ignored.
        viewModel.orderDetailBeanMutableLiveData.observe(this, (orderDetailBean -> {
            if (null == orderDetailBean) {
                return;
            }
            binding.tvStoreName.setText(orderDetailBean.getShopName() + "|" + orderDetailBean.getSiteName());
            binding.tvStoreName.setText(orderDetailBean.getShopName() + "｜" + orderDetailBean.getSiteName());
            // The item list is replaced only when the new list is non-empty; an empty or missing
            // list leaves the earlier items on screen.
            if (orderDetailBean.getItemVOList() != null && orderDetailBean.getItemVOList().size() > 0) {
                adapter.setList(orderDetailBean.getItemVOList());
            }
            // All amounts go through DataUtils.setPriceData. The main amount passes 20 as the
            // second argument and the other amounts pass 16.
            binding.tvPrice.setText(DataUtils.setPriceData(orderDetailBean.getPlpAmt(), 16));
            binding.tvMoney.setText(DataUtils.setPriceData(orderDetailBean.getTradeAmt(), 20));
            binding.tvFreight.setText(DataUtils.setPriceData(orderDetailBean.getTradeAmt(), 16));
            binding.tvRemaining.setText(DataUtils.setPriceData(orderDetailBean.getTailSubAmt(), 16));
            // Each optional row is hidden when its value is empty and filled in otherwise. Rows
            // hidden here are not made visible again by later updates in this observer.
            if (TextUtils.isEmpty(orderDetailBean.getMemberNick())) {
                binding.llOrderName.setVisibility(View.GONE);
            } else {
                binding.tvOrderName.setText(orderDetailBean.getMemberNick() + "(" + orderDetailBean.getMemberPhone() + ")");
            }
            if (TextUtils.isEmpty(orderDetailBean.getId())) {
                binding.llOrderId.setVisibility(View.GONE);
            } else {
                binding.tvOrderId.setText(orderDetailBean.getId() + " | ");
            }
            if (TextUtils.isEmpty(orderDetailBean.getOrderAt())) {
                binding.llOrderTime.setVisibility(View.GONE);
            } else {
                binding.tvOrderTime.setText(orderDetailBean.getOrderAt());
            }
            // The payer row shows the first entry of the payment list, and the row is hidden when
            // the list is null or empty.
            if (orderDetailBean.getOrderPaymentVOList() != null && orderDetailBean.getOrderPaymentVOList().size() > 0) {
                OrderPayBean orderPayBean = orderDetailBean.getOrderPaymentVOList().get(0);
                binding.tvPayMan.setText(orderPayBean.getPayerNick() + "(" + orderPayBean.getPayerPhone() + ")");
            } else {
                binding.llPayMan.setVisibility(View.GONE);
            }
            // The pay type and payment number both come from the whole payment list through
            // DataUtils, and each helper is called twice: once to test for empty and once to
            // display.
            if (TextUtils.isEmpty(DataUtils.getPayType(orderDetailBean.getOrderPaymentVOList()))) {
                binding.llPayType.setVisibility(View.GONE);
            } else {
                binding.tvPayType.setText(DataUtils.getPayType(orderDetailBean.getOrderPaymentVOList()));
            }
            if (TextUtils.isEmpty(orderDetailBean.getPayAt())) {
                binding.llPayTime.setVisibility(View.GONE);
            } else {
                binding.tvPayTime.setText(orderDetailBean.getPayAt());
            }
            if (TextUtils.isEmpty(DataUtils.getOrderNum(orderDetailBean.getOrderPaymentVOList()))) {
                binding.llPayId.setVisibility(View.GONE);
            } else {
                binding.tvPayId.setText(DataUtils.getOrderNum(orderDetailBean.getOrderPaymentVOList()));
            }
            // The status string sets the title, which bars show and the adapter type: 0 for
            // cancelled or unpaid orders, 1 for pickup states. A status not listed here leaves the
            // views as they were.
            if ("os.cancel".equals(orderDetailBean.getOrderStatus())) {
                binding.tvTitle.setText("已取消");
                binding.llCartPay.setVisibility(View.GONE);
                binding.tvDes.setVisibility(View.GONE);
                adapter.setType(0);
            } else if ("os.wait.payment".equals(orderDetailBean.getOrderStatus())) {
                adapter.setType(0);
                binding.llCartPay.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("待支付");
                // Elapsed time is now minus the order time in ms, and the limit is payExpireTime
                // minutes × 60,000. With a 30-minute limit (1,800,000 ms) and 600,000 ms elapsed,
                // the countdown starts at 1,200,000. Once elapsed passes the limit, no countdown
                // runs and the pay button shows the timeout text.
                long orderTimeEnd = orderDetailBean.getOrderAtTime();
                long daojishiSY = System.currentTimeMillis() - orderTimeEnd;
                long daojishiTOTAL = orderDetailBean.getPayExpireTime() * 60 * 1000;
                if (daojishiSY > daojishiTOTAL) {
                    binding.tvDes.setText("");
                    binding.tvPay.setText("订单超时");
                } else {
                    binding.tvDes.setCDownStarText("剩");
                    binding.tvDes.setShowUnit(true);
                    binding.tvDes.setCDownTextColor(CyyColorUtil.getColor(R.color.W1));
                    binding.tvDes.setCDownDuration(daojishiTOTAL - daojishiSY);
                    binding.tvDes.setCDownEndText("自动关闭");
                    // When the countdown ends, only the pay button's text changes; its click
                    // listener stays as set in initListener.
                    binding.tvDes.setCountDownFinishListener(() -> {
                        binding.tvPay.setText("订单超时");
                    });
                }
            } else if ("os.wait.take".equals(orderDetailBean.getOrderStatus())) {
                adapter.setType(1);
                binding.tvTitle.setText("待提货");
                binding.llGoReserve.setVisibility(View.VISIBLE);
                // Shows how many items are still waiting for pickup, taken from
                // getSkuLeaveTakeQty.
                binding.tvDes.setText("剩余" + orderDetailBean.getSkuLeaveTakeQty() + "件商品待提货中");
            } else if ("os.take".equals(orderDetailBean.getOrderStatus())) {
                adapter.setType(1);
                binding.tvTitle.setText("提货中");
                binding.llGoReserve.setVisibility(View.VISIBLE);
                binding.tvDes.setVisibility(View.GONE);
            } else if ("os.completed".equals(orderDetailBean.getOrderStatus())) {
                adapter.setType(1);
                binding.tvTitle.setText("提货已完成");
                binding.tvDes.setVisibility(View.GONE);
            }
        }));

        // cancelOrder posts 1 on success. The order is then queried again so the cancelled status
        // and its layout are drawn.
        viewModel.successLiveData.observe(this, (integer -> {
            if (null != integer && integer == 1) {
                viewModel.queryOrderDetail(viewModel.orderId);
            }
        }));
    }
}
