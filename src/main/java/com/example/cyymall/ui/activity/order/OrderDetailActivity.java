/*
 * Shows one order's details and the actions allowed for it. initData asks the view model to load
 * the order from the launch intent, then wires click handlers, popups and the item adapter.
 * startObserver's LiveData observers render the address, items, amounts, payment rows and a
 * status-specific set of bottom buttons. Several buttons choose their action from their current
 * label text, and only the order-detail observer sets those labels, so those taps do nothing until
 * the order has rendered. Shared state lives in view-model fields (originalList, subList, ysList,
 * ptList, shopBean, userBean, marquee), and sticky EventBus events either reload the order or
 * close the screen.
 */
package com.example.cyymall.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.cc.track.api.Track;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityOrderDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.OrderLogisticsBean;
import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderDiscount;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.order.adapter.ComplexViewMF;
import com.example.cyymall.ui.activity.order.adapter.OrderStoreAdapter;
import com.example.cyymall.ui.activity.refund.ApplySalesActivity;
import com.example.cyymall.ui.activity.refund.RefundListActivity;
import com.example.cyymall.ui.activity.refund.SelectRefundActivity;
import com.example.cyymall.ui.custom_view.CollapsibleView;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.OrderFinishEvent;
import com.example.cyymall.ui.event.OrderPayEvent;
import com.example.cyymall.ui.event.OrderRefreshEvent;
import com.example.cyymall.ui.event.RefundUpdateEvent;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.MapPreviewActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.example.cyymall.ui.popup.PreferentialPopup;
import com.example.cyymall.ui.popup.TotalPopup;
import com.example.cyymall.ui.popup.ZsbTipPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.ScrollUtils;
import com.gongwen.marqueen.MarqueeFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailActivity extends CyyBaseVMActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {


    /**
     * Item list adapter; it holds either the first two items (collapsed) or the full originalList
     * (expanded), depending on the collapsible view's state.
     */
    private OrderStoreAdapter adapter;

    /**
     * Pending-refund notice, built on first use in initCyyDialog and reused afterwards; its
     * listeners are reattached on every show.
     */
    private CyyDialog dialog;

    /**
     * Cancel-order confirmation; initDialog builds a fresh instance on each tap so the captured
     * order id is the current one.
     */
    private CyyDialog cyyDialog;


    /**
     * Payment breakdown popup; the order observer fills it with the payment list, and tapping the
     * total row (llHj) opens it.
     */
    private TotalPopup totalPopup;

    /**
     * Discount breakdown popup; the order observer refills it with one row per promotion on every
     * order load.
     */
    private PreferentialPopup preferentialPopup;

    /**
     * Rebuilt each time buy-again validation fails, showing the message returned by the server.
     */
    private CyyDialog siteDialog;

    /**
     * Delivery-rule popup shared by tvRuleMsg and tvPsFwType; it is filled from the view model's
     * ysList, ptList and rule bean just before it is shown.
     */
    private ZsbTipPopup zsbTipPopup;

    /**
     * Confirm-receipt dialog, created once; initSureDialog rebinds its buttons on every call so
     * the yes button confirms the order id passed in.
     */
    private CyyDialog sureDialog;

    @Override
    public boolean valveEventBus() {
        return true;
    }


    /**
     * Packs the three extras under the keys orderId, childId and allOrderType, and initData later
     * hands the whole intent to the view model. An allOrderType of 200 hides the bottom pay bar
     * once the order renders.
     */
    public static void IntoOrderDetailActivity(Context context, String orderId, String childId, int allOrderType) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("childId", childId);
        intent.putExtra("allOrderType", allOrderType);
        intent.setClass(context, OrderDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityOrderDetailBinding getViewBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts the order request first and then creates the listeners, popups and adapter. The order
     * observer and the click handlers use totalPopup, preferentialPopup, zsbTipPopup and adapter
     * without null checks, so these init calls must stay here.
     */
    @Override
    public void initData() {
        viewModel.getOrderDetailData(getIntent());
        initListener();
        initPopup();
        initAdapter();
    }

    @Override
    protected void initListener() {
        // Any marquee line opens the logistics page for the whole order; the clicked entry and its
        // index are not used.
        binding.marqueeView.setOnItemClickListener(new com.gongwen.marqueen.util.OnItemClickListener<LinearLayout, OrderLogisticsBean>() {

            @Override
            public void onItemClickListener(LinearLayout linearLayout, OrderLogisticsBean orderLogisticsBean, int i) {
                // The order may not have loaded yet, and the logistics page needs its id.
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                    return;
                }
                LogisticsActivity.IntoLogisticsActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId());
            }
        });
        binding.ivAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the shop bean has loaded; the map preview receives the
                // delivery coordinates together with the shop and site ids.
                if (viewModel.shopBean != null) {
                    MapPreviewActivity.IntoMapPreviewActivity(mContext, viewModel.shopBean.getDeliveryLatitude(), viewModel.shopBean.getDeliveryLongitude(), viewModel.shopId, viewModel.siteId, 0);
                }
            }
        });
        binding.tvDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invoice flag of 0 only shows a warning toast and stops. Any other value opens
                // the web page with type code 18 and a URL built from the stored phone and order
                // id.
                if (viewModel.orderDetailBeanMutableLiveData.getValue().getInvoiceFlag() == 0) {
                    CyyIconToast.show("目前是 订单已超过30天，不可下载电子发货单", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                PayActivity.IntoPayActivity(mContext, viewModel.orderId, 18, viewModel.shopId,
                        NetConfig.getH5Url() + "delivery?phone=" + viewModel.phone + "&orderId=" + viewModel.orderId);
            }
        });

        // Shares its behaviour with tvPsFwType below. The popup opens only after the delivery rule
        // has arrived, because the rule supplies the delivery time and on-time text.
        binding.tvRuleMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewModel.ruleBeanMutableLiveData.getValue()!=null){
                    zsbTipPopup.setList(viewModel.ptList, viewModel.ysList,viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(), viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopup();
                }

            }
        });
        binding.tvPsFwType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewModel.ruleBeanMutableLiveData.getValue()!=null){
                    zsbTipPopup.setList(viewModel.ptList, viewModel.ysList,viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(), viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopup();
                }

            }
        });

        // Opens the after-sales web page (type 6, empty order id). The URL always carries the
        // phone and the shop's afsMgId, and memberId is appended only when the user bean has
        // loaded.
        binding.tvAfterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.shopBean != null) {
                    StringBuilder json = new StringBuilder();
                    json.append(NetConfig.getH5Url() + "customerCenter/sales" + "?phone=" + viewModel.phone + "&afsMgId=" + viewModel.shopBean.getAfsMgId());
                    if (viewModel.userBean != null) {
                        json.append("&memberId=").append(viewModel.userBean.getId());
                    }
                    PayActivity.IntoPayActivity(mContext,
                            "", 6, viewModel.shopId, json.toString());
                }
            }
        });

        binding.tvName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each of these long-press handlers copies its view's current text as unlabeled
                // plain text and shows a toast naming the field. Returning true consumes the long
                // press, so no further long-click handling runs.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, binding.tvName.getText().toString());
                cm.setPrimaryClip(clipData);
                CyyIconToast.show("姓名复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });
        binding.tvPhone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, binding.tvPhone.getText().toString());
                cm.setPrimaryClip(clipData);
                CyyIconToast.show("手机号复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });
        binding.tvLocation.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, binding.tvLocation.getText().toString());
                cm.setPrimaryClip(clipData);
                CyyIconToast.show("收货地址复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });
        binding.tvOrderName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, binding.tvOrderName.getText().toString());
                cm.setPrimaryClip(clipData);
                CyyIconToast.show("下单人复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });
        binding.tvPayMan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, binding.tvPayMan.getText().toString());
                cm.setPrimaryClip(clipData);
                CyyIconToast.show("付款人复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });
        binding.tvPayId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, binding.tvPayId.getText().toString());
                cm.setPrimaryClip(clipData);
                CyyIconToast.show("支付单号复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Opens the payment breakdown. In the cancelled and pending-payment states the observer
        // makes this row non-clickable.
        binding.llHj.setOnClickListener(view -> {
            showPopup();
        });
        binding.llHDYH.setOnClickListener(view -> {
            showPreferentialPopup();
        });

        // Refund entry. Nothing happens for an empty item list. When DataUtils.notCanRefund
        // reports true, the pending-refund dialog is shown. When only some items are refundable, a
        // single refundable item goes straight to the apply screen and several go to the selection
        // screen. When every item is refundable, a one-item order goes straight to the apply
        // screen and a larger order gets the all-or-part menu.
        binding.tvOrderType.setOnClickListener(view -> {
            if (ListUtils.isEmpty(viewModel.originalList)) {
                return;
            }
            if (DataUtils.notCanRefund(viewModel.originalList)) {
                initCyyDialog();
            } else if (DataUtils.getCanRefundList(viewModel.originalList).size() != viewModel.originalList.size()) {
                // Example: three items with exactly one refundable opens ApplySalesActivity with
                // just that one item, while three items with two refundable opens
                // SelectRefundActivity with those two.
                if (DataUtils.getCanRefundList(viewModel.originalList).size() == 1) {
                    if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                        return;
                    }
                    ApplySalesActivity.IntoApplySalesActivity(mContext, null, viewModel.getSelectAllStore(viewModel.orderDetailBeanMutableLiveData.getValue().getId(), DataUtils.getCanRefundList(viewModel.originalList)), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(), DataUtils.getCanRefundList(viewModel.originalList), 201);

                } else {
                    if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                        return;
                    }
                    SelectRefundActivity.IntoSelectRefundActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(), DataUtils.getCanRefundList(viewModel.originalList));
                }
            } else if (viewModel.originalList.size() == 1) {
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                    return;
                }
                ApplySalesActivity.IntoApplySalesActivity(mContext, null, viewModel.getSelectAllStore(viewModel.orderDetailBeanMutableLiveData.getValue().getId(), viewModel.originalList), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(), DataUtils.getCanRefundList(viewModel.originalList), 201);
            } else {
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                    return;
                }
                initMenu(binding.tvOrderType);
            }
        });
        binding.tvCopy.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The observer sets the order id text as id + " | ", and this strips the separator, so
            // "1001 | " is copied as "1001".
            ClipData clipData = ClipData.newPlainText(null, binding.tvOrderId.getText().toString().replace(" | ", ""));
            cm.setPrimaryClip(clipData);
            CyyIconToast.show("订单号复制成功", 0, CyyIconToast.LEVEL_INFO);
        });
        // The separate buy-again button goes straight to validation, without the click throttle
        // and tracking used on tvPay.
        binding.tvBugAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.validateBuyAgain();

            }
        });
        // Tapping again within the RepeatedClickUtil interval for this view id is ignored. The
        // action is chosen from the label the order observer set. Labels that match no branch
        // here, such as the timeout label, make the tap do nothing.
        binding.tvPay.setOnClickListener(view -> {
            if (RepeatedClickUtil.isFastDoubleClick(binding.tvPay.getId())) {
                return;
            }
            // Records a tracked click carrying the order id, then runs the same validation as
            // tvBugAgain; its result arrives through buyAgainBeanMutableLiveData.
            if ("再次购买".equals(binding.tvPay.getText().toString())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("orderId", viewModel.orderId);
                Track.getInstance().trackClick("OrderDetailActivity", "", "orderDetail", "buyAgain", map);
                //再次购买
                viewModel.validateBuyAgain();
            } else if ("立即支付".equals(binding.tvPay.getText().toString())) {
                //去支付
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null || SPUtils.getInstance("bsm_sp") == null) {
                    return;
                }
                // The phone comes from the "bsm_sp" preferences, with an empty string as the
                // default. The payment page opens with type code 1 and entry=order.
                String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
                PayActivity.IntoPayActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(), 1, viewModel.shopId, NetConfig.getH5Url() + "payment?phone=" + phone + "&entry=order");
            } else if ("确认收货".equals(binding.tvPay.getText().toString())) {
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                    return;
                }
                // Asks for confirmation first; the confirmation result comes back through
                // successLiveData.
                initSureDialog(viewModel.orderDetailBeanMutableLiveData.getValue().getId());
            }

        });
        binding.tvOtherPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttles on tvPay's id, so taps here and on tvPay are counted against the same
                // interval.
                if (RepeatedClickUtil.isFastDoubleClick(binding.tvPay.getId())) {
                    return;
                }
                // Needs both the order and the user bean, because the pay-for-me URL built from
                // getH5Pay carries the phone, order id, avatar and nickname; type code 10.
                if (viewModel.orderDetailBeanMutableLiveData.getValue() != null&&viewModel.userBean != null) {
                    String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
                    PayActivity.IntoPayActivity(mContext,  viewModel.orderDetailBeanMutableLiveData.getValue().getId(), 10, viewModel.shopId, NetConfig.getH5Pay()+"replacePay?phone=" + phone + "&orderid=" + viewModel.orderDetailBeanMutableLiveData.getValue().getId()+ "&img=" + viewModel.userBean.getHeaderImg()
                            + "&nick=" + viewModel.userBean.getMemberNick());
                }
            }
        });
        binding.tvRefund.setOnClickListener(view -> {
            if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                return;
            }
            // Like tvPay, this acts on its label: cancel order or view logistics. The observer
            // hides the button in the cancelled, refunded and unknown states.
            if ("取消订单".equals(binding.tvRefund.getText().toString())) {
                initDialog(viewModel.orderDetailBeanMutableLiveData.getValue().getId());
            } else if ("查看物流".equals(binding.tvRefund.getText().toString())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("orderId", viewModel.orderId);
                Track.getInstance().trackClick("OrderDetailActivity", "", "orderDetail", "logistics", map);
                LogisticsActivity.IntoLogisticsActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId());
            }

        });
        // When expanded, the full item list is shown. When collapsed, the list goes back to the
        // two-item subList and the page scrolls back to the cart block so it stays in view. The
        // toggle row is visible only for more than two items, which is also the only case where
        // subList is set.
        binding.cartCollapsibleView.setOnStateChangeListener(new CollapsibleView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                if (isExpanded) {
                    adapter.setList(viewModel.originalList);
                } else {
                    adapter.setList(viewModel.subList);
                    ScrollUtils.scrollToView(binding.scrollView, binding.clCart);
                }
            }
        });
    }

    /**
     * Creates the three popups once; they are refilled with data later instead of being rebuilt.
     */
    private void initPopup() {
        totalPopup = new TotalPopup(mContext);
        preferentialPopup = new PreferentialPopup(mContext);
        zsbTipPopup = new ZsbTipPopup(mContext);
    }

    /**
     * Skipped while the popup is already showing, so repeated taps do not stack it.
     */
    private void showZsbTipPopup() {
        if (!zsbTipPopup.isShowing()) {
            zsbTipPopup.showPopupWindow();
        }
    }

    /**
     * The yes button dismisses the dialog first, then asks the view model to cancel; success is
     * reported through successLiveData.
     */
    private void initDialog(String orderId) {
        cyyDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog).setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> cyyDialog.dismiss())
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    cyyDialog.dismiss();
                    viewModel.cancelOrder(orderId);
                }).show();
    }

    /**
     * Confirming makes the same buyAgainWithSiteId(1) call that the observer makes directly when
     * validation passes.
     */
    private void initBugAgainDialog(String msg) {
        siteDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog).setMessage(msg);
        siteDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> siteDialog.dismiss())
                .setYesOnclickListener("确定", () -> {
                    viewModel.buyAgainWithSiteId(1);
                    siteDialog.dismiss();
                }).show();
    }

    /**
     * Builds a header and a single copy item whose item id is the pressed view's id, so a
     * selection can be traced back to its source view.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("选择操作");
        menu.add(0, v.getId(), 0, "复制");
    }

    /**
     * Refund choice menu inflated from R.menu.tab. Returning false while the order is missing
     * leaves the click unconsumed.
     */
    private void initMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(mContext, view);
        popupMenu.getMenuInflater().inflate(R.menu.tab, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                return false;
            }
            int id = item.getItemId();
            // Refund everything: the full originalList is passed as both the selected store data
            // and the item list.
            if (id == R.id.tab_all) {
                ApplySalesActivity.IntoApplySalesActivity(mContext, null, viewModel.getSelectAllStore(viewModel.orderDetailBeanMutableLiveData.getValue().getId(), viewModel.originalList), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(), viewModel.originalList, 201);
            } else if (id == R.id.tab_part) {
                SelectRefundActivity.IntoSelectRefundActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(), DataUtils.getCanRefundList(viewModel.originalList));
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * Built once; only its button listeners and the order id are refreshed on later calls.
     */
    private void initSureDialog(String orderId) {
        if (sureDialog == null) {
            sureDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog).setMessage("确定完成订单么?");
        }
        sureDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> sureDialog.dismiss())
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    sureDialog.dismiss();
                    viewModel.confirmOrder(orderId);
                }).show();
    }

    /**
     * The message is fixed, so the dialog is built only once.
     */
    private void initCyyDialog() {
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog).setMessage("当前订单存在正在处理的退款申请，请等待退款成功或撤销退款申请后可再次提交，可至售后列表进行查看");
        }
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> dialog.dismiss())
                .setYesOnclickListener("去查看", () -> {
                    // Opens the refund list for this shop and closes the order detail screen.
                    RefundListActivity.IntoRefundListActivity(mContext, viewModel.shopId);
                    finish();
                    dialog.dismiss();
                }).show();
    }

    /**
     * Item taps open the product page. The anonymous listener's adapter parameter shadows the
     * field, so the item is read through OrderDetailActivity.this.adapter.
     */
    private void initAdapter() {
        adapter = new OrderStoreAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Requires a nonzero shop id and a loaded site bean, because the product page
                // needs the site id and its cut-off time.
                if (viewModel.shopId == 0 || viewModel.siteBean == null) {
                    return;
                }
                // The position indexes whatever list the adapter holds now, either the collapsed
                // two or the full list, and the sku id is turned into a string by concatenation.
                CommodityDetailActivity.intoCommodityDetail(mContext, viewModel.shopId, viewModel.siteBean.getId(), "" + OrderDetailActivity.this.adapter.getItem(position).getSkuId(), viewModel.siteBean.getCutOffAt());
            }
        });
        binding.rvCart.setAdapter(adapter);
    }

    private void showPopup() {
        if (!totalPopup.isShowing()) {
            totalPopup.showPopupWindow();
        }
    }

    private void showPreferentialPopup() {
        if (!preferentialPopup.isShowing()) {
            preferentialPopup.showPopupWindow();
        }
    }


    /**
     * Because sticky=true, an event sent with postSticky before this screen registered is
     * delivered as soon as it registers, as well as any posted while it is open. A refund update
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(RefundUpdateEvent event) {
        finish();
    }

    /**
     * After a payment event, the detail and the delivery tracking are fetched again, and both
     * observers redraw from the new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(OrderPayEvent orderPayEvent) {
        viewModel.queryOrderDetail(viewModel.orderId, viewModel.childId);
        viewModel.queryOrderDelivery(viewModel.orderId);
    }

    /**
     * A return-to-main refresh closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(GoMainRefreshEvent goMainRefreshEvent) {
        finish();
    }

    @Override
    protected Class<OrderDetailViewModel> getViewModelClass() {
        return OrderDetailViewModel.class;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes flipping only when the delivery observer found more than one logistics line;
        // onStop halts it again.
        if (binding.marqueeView != null && viewModel.marquee) {
            binding.marqueeView.startFlipping();
        }
    }

    @Override
    public void startObserver() {
        // Fills the logistics marquee. An empty or missing delivery list hides the whole block.
        viewModel.beanMutableLiveData.observe(this, orderDeliveryBean -> {
            if (orderDeliveryBean == null || ListUtils.isEmpty(orderDeliveryBean.getDeliveryVOList())) {
                binding.llLogisticView.setVisibility(View.GONE);
                return;
            }
            binding.llLogisticView.setVisibility(View.VISIBLE);
            MarqueeFactory<LinearLayout, OrderLogisticsBean> marqueeFactory = new ComplexViewMF(mContext);
            List<OrderLogisticsBean> orderLogisticsBeans = new ArrayList<>();
            // Each transport contributes its first route record's status as the title and that
            // record's first entry's text as the detail. Transports without route data or entries
            // are skipped.
            for (TransportBean transportBean : orderDeliveryBean.getDeliveryVOList()) {
                OrderLogisticsBean logisticsBean = new OrderLogisticsBean();
                if (transportBean.getLogisticsRouteVO() == null || ListUtils.isEmpty(transportBean.getLogisticsRouteVO().getData())
                        || ListUtils.isEmpty(transportBean.getLogisticsRouteVO().getData().get(0).getList())) {
                    continue;
                }
                logisticsBean.setTitle(transportBean.getLogisticsRouteVO().getData().get(0).getStatus());
                logisticsBean.setDetail(transportBean.getLogisticsRouteVO().getData().get(0).getList().get(0).getContext());
                orderLogisticsBeans.add(logisticsBean);
            }

            marqueeFactory.setData(orderLogisticsBeans);
            binding.marqueeView.setMarqueeFactory(marqueeFactory);
            // Example: three transports, one without routes, give two lines, so the marquee flips.
            // One line stays static, and onStart reads this same flag.
            viewModel.marquee = orderLogisticsBeans.size() > 1;
            if (viewModel.marquee) {
                binding.marqueeView.startFlipping();
            }
        });
        // The order observer requests this rule as its last step, after it has refilled ysList and
        // ptList, so the lists read here match the displayed order.
        viewModel.ruleBeanMutableLiveData.observe(this, ruleBean -> {
            if(ruleBean.isOnTimeFlag()){
                // Only an on-time rule with distribution mode "0" gets the clickable same-city
                // label, the arrow and the rule message. Every other case falls back to the plain,
                // non-clickable express label and hides both.
                if("0".equals(ruleBean.getDistributionMode())){
                    binding.ivRight.setVisibility(View.VISIBLE);
                    binding.tvRuleMsg.setVisibility(View.VISIBLE);
                    binding.tvPsFwType.setClickable(true);
                    binding.tvPsFwType.setText("同城配送，准时保");


                    // Items in both lists give the tappable split-delivery link. Items only in
                    // ysList give the fixed pre-sale wait text. An empty ysList shows the rule's
                    // delivery time, or hides the message when there is none.
                    if(viewModel.ysList.size()>0 ){
                        if(viewModel.ptList.size()>0){
                            binding.tvRuleMsg.setText(Html.fromHtml("分批配送，<font color='#EC5D29'>点击查看详情</font>", Html.FROM_HTML_MODE_LEGACY));
                        }else{
                            binding.tvRuleMsg.setText("预售中，预计4-7天到货，请耐心等待");
                        }
                    }else{
                        if(!TextUtils.isEmpty(ruleBean.getDeliveryTime())){
                            binding.tvRuleMsg.setText(ruleBean.getDeliveryTime());
                        }else{
                            binding.tvRuleMsg.setVisibility(View.GONE);
                        }
                    }
                }else{
                    binding.tvPsFwType.setClickable(false);
                    binding.tvPsFwType.setText("快递配送");
                    binding.ivRight.setVisibility(View.GONE);
                    binding.tvRuleMsg.setVisibility(View.GONE);
                }
            }else{
                binding.tvPsFwType.setClickable(false);
                binding.tvPsFwType.setText("快递配送");
                binding.ivRight.setVisibility(View.GONE);
                binding.tvRuleMsg.setVisibility(View.GONE);
            }
        });
        // Registered with an empty body, so load-more changes have no effect on this screen.
        viewModel.isLoadMore.observe(this, aBoolean -> {
        });
        // Runs again on every detail reload (for example after a payment event), so each block
        // sets or clears its own views rather than relying on earlier state.
        viewModel.orderDetailBeanMutableLiveData.observe(this, orderDetailBean -> {
            if (orderDetailBean == null) {
                return;
            }
            binding.tvLocation.setText(orderDetailBean.getReceiverAddressDetail());
            binding.tvName.setText(orderDetailBean.getReceiverName());
            binding.tvPhone.setText(orderDetailBean.getReceiverPhone());
            binding.tvStoreName.setText(orderDetailBean.getShopName() + "｜" + orderDetailBean.getSiteName());
            // Cleared before refilling from the new item list; without this, each reload would
            // append duplicate entries to both lists.
            viewModel.ysList.clear();
            viewModel.ptList.clear();
            // A delivery guide is parsed from its JSON only for delivery type "0" and posted to
            // its own LiveData, whose observer shows it. Otherwise the block is hidden here.
            if (!TextUtils.isEmpty(orderDetailBean.getDeliverGuide()) && TextUtils.equals("0", orderDetailBean.getDeliveryType())) {
                DeliverGuide deliverGuide = JsonUtils.toJavaBean(orderDetailBean.getDeliverGuide(), DeliverGuide.class);
                viewModel.deliverGuideMutableLiveData.postValue(deliverGuide);
            } else {
                binding.clDeliveryRequire.setVisibility(View.GONE);
            }
            // More than two items shows only the first two, keeps them as subList and shows the
            // toggle with the count. Example: five items put two rows in the adapter and set the
            // collapsed text to 共5件. Two or fewer items show all rows with no toggle.
            if (orderDetailBean.getItemVOList() != null && orderDetailBean.getItemVOList().size() > 0) {
                List<OrderDetailItemBean> subList = new ArrayList<>();
                // The server's list becomes the full list used for expand and for every refund
                // decision.
                viewModel.originalList = orderDetailBean.getItemVOList();
                if (orderDetailBean.getItemVOList().size() > 2) {
                    subList.addAll(orderDetailBean.getItemVOList().subList(0, 2));
                    viewModel.subList = orderDetailBean.getItemVOList().subList(0, 2);
                    binding.rlNum.setVisibility(View.VISIBLE);
                    binding.cartCollapsibleView.setCollapsedText("共" + orderDetailBean.getItemVOList().size() + "件");
                } else {
                    subList.addAll(orderDetailBean.getItemVOList());
                    binding.rlNum.setVisibility(View.GONE);
                }
                adapter.setList(subList);
                viewModel.ysList.addAll(DataUtils.getOrderDetailYsData(orderDetailBean.getItemVOList()));
                viewModel.ptList.addAll(DataUtils.getOrderDetailPtData(orderDetailBean.getItemVOList()));
            } else {
                binding.rlNum.setVisibility(View.GONE);
            }
            if (orderDetailBean.getIntegralAmt() > 0) {
                binding.llIntegral.setVisibility(View.VISIBLE);
                binding.tvIntegral.setText("确认收货后，预计" + orderDetailBean.getIntegralHour() + "小时内可到账" + orderDetailBean.getIntegralAmt() + "个积分");
            } else {
                binding.llIntegral.setVisibility(View.GONE);
            }
            if (orderDetailBean.getAdvanceAmt() > 0) {
                binding.llYdDk.setVisibility(View.VISIBLE);
                // The text is cleared before "-" and the formatted amount are appended, so a
                // reload does not keep the previous value.
                binding.tvYdDk.setText("");
                binding.tvYdDk.append("-");
                binding.tvYdDk.append(DataUtils.setPriceData(orderDetailBean.getAdvanceAmt(), 16));
            } else {
                binding.llYdDk.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(orderDetailBean.getRemark())) {
                binding.tvRemark.setText("无");
            } else {
                binding.tvRemark.setText(orderDetailBean.getRemark());
            }
            binding.tvPrice.setText(DataUtils.setPriceData(orderDetailBean.getPspAmt(), 16));
            binding.tvFreight.setText(DataUtils.setPriceData(orderDetailBean.getFtradeAmt(), 16));
            // The discount row appears only for a positive total, and the popup receives its
            // per-promotion rows separately below.
            double promoAmt = orderDetailBean.getPromoAmt();
            if (promoAmt > 0) {
                binding.llHDYH.setVisibility(View.VISIBLE);
                binding.tvPromoCoupon.setText("");
                binding.tvPromoCoupon.append("-");
                binding.tvPromoCoupon.append(DataUtils.setPriceData(promoAmt, 16));
            } else {
                binding.llHDYH.setVisibility(View.GONE);
            }
            // Built on every load, and set even when empty, so the popup never keeps promotions
            // from an earlier order.
            List<OrderPromoBean> promoBeans = new ArrayList<>();
            if (orderDetailBean.getPromoVOList() != null && orderDetailBean.getPromoVOList().size() > 0) {
                for (OrderDiscount discount : orderDetailBean.getPromoVOList()) {
                    OrderPromoBean bean = new OrderPromoBean();
                    bean.setName(discount.getPromoName());
                    bean.setAmt(discount.getPromoAmt());
                    promoBeans.add(bean);
                }
            }

            preferentialPopup.setData(promoBeans);

            // The same trade amount fills the visible total and the bottom bar total; most status
            // branches then hide the bottom one.
            binding.tvPriceTotal.setText(DataUtils.setPriceData(orderDetailBean.getTradeAmt(), 16));
            binding.tvPriceAll.setText(DataUtils.setPriceData(orderDetailBean.getTradeAmt(), 16));


            // Optional rows are hidden when their value is empty. Only the payment rows are made
            // visible again here.
            if (TextUtils.isEmpty(orderDetailBean.getMemberNick())) {
                binding.llOrderName.setVisibility(View.GONE);
            } else {
                binding.tvOrderName.setText(orderDetailBean.getMemberNick() + "(" + orderDetailBean.getMemberPhone() + ")");
            }
            if (TextUtils.isEmpty(orderDetailBean.getId())) {
                binding.llOrderId.setVisibility(View.GONE);
            } else {
                // The trailing " | " added here is what the copy button strips off.
                binding.tvOrderId.setText(orderDetailBean.getId() + " | ");
            }
            if (TextUtils.isEmpty(orderDetailBean.getOrderAt())) {
                binding.llOrderTime.setVisibility(View.GONE);
            } else {
                binding.tvOrderTime.setText(orderDetailBean.getOrderAt());
            }
            if (orderDetailBean.getHeaderSubVO() != null) {
                if (!TextUtils.isEmpty(orderDetailBean.getHeaderSubVO().getCutOffAt())) {
                    binding.tvCutoffTime.setText("下单当天" + orderDetailBean.getHeaderSubVO().getCutOffAt() + "截单");
                } else {
                    // When the header has no cut-off time, a default of 23:00 is shown.
                    binding.tvCutoffTime.setText("下单当天23:00截单");
                }
                binding.llCutoffTime.setVisibility(View.VISIBLE);
            } else {
                binding.llCutoffTime.setVisibility(View.GONE);
            }
            // Only the first payment record supplies the payer shown here; the full list goes to
            // the payment popup.
            if (orderDetailBean.getOrderPaymentVOList() != null && orderDetailBean.getOrderPaymentVOList().size() > 0) {
                OrderPayBean payBean = orderDetailBean.getOrderPaymentVOList().get(0);

                binding.tvPayMan.setText(payBean.getPayerNick() + "(" + payBean.getPayerPhone() + ")");
                binding.llPayMan.setVisibility(View.VISIBLE);
            } else {
                binding.llPayMan.setVisibility(View.GONE);
            }
            // The pay type and payment number rows are hidden when the view model derives an empty
            // string from the payment list.
            if (TextUtils.isEmpty(viewModel.getPayType(orderDetailBean.getOrderPaymentVOList()))) {
                binding.llPayType.setVisibility(View.GONE);
            } else {
                binding.tvPayType.setText(viewModel.getPayType(orderDetailBean.getOrderPaymentVOList()));
                binding.llPayType.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(orderDetailBean.getPayAt())) {
                binding.llPayTime.setVisibility(View.GONE);
            } else {
                binding.tvPayTime.setText(orderDetailBean.getPayAt());
                binding.llPayTime.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(viewModel.getOrderNum(orderDetailBean.getOrderPaymentVOList()))) {
                binding.llPayId.setVisibility(View.GONE);
            } else {
                binding.tvPayId.setText(viewModel.getOrderNum(orderDetailBean.getOrderPaymentVOList()));
                binding.llPayId.setVisibility(View.VISIBLE);
            }

            totalPopup.setData(orderDetailBean.getOrderPaymentVOList());
            // Hidden by default; only the pending-payment branch shows the pay-for-me button
            // again.
            binding.tvOtherPay.setVisibility(View.GONE);
            // The labels set below for tvPay and tvRefund decide what their click handlers do, and
            // the status strings must match exactly.
            if ("os.cancel".equals(orderDetailBean.getOrderStatus())) {
                //已取消

                binding.tvTitle.setText("已取消");
                binding.tvDes.setVisibility(View.GONE);
                binding.tvRefund.setVisibility(View.GONE);
                binding.tvOrderType.setVisibility(View.GONE);
                binding.tvPriceAll.setVisibility(View.GONE);
                binding.ivHj.setVisibility(View.GONE);
                binding.llHj.setClickable(false);
                binding.tvPay.setText("再次购买");
            } else if ("os.wait.payment".equals(orderDetailBean.getOrderStatus())) {
                //待支付
                binding.tvTitle.setText("待支付");
                // The countdown is the expiry window minus the time since the order was placed.
                // Example: a 30-minute window is 1,800,000 ms, so an order placed 10 minutes
                // (600,000 ms) ago counts down from 1,200,000 ms.
                long orderAtTime = orderDetailBean.getOrderAtTime();
                long curTime = System.currentTimeMillis();
                long reduceTime = curTime - orderAtTime;
                long resultTime = orderDetailBean.getPayExpireTime() * 60 * 1000;
                binding.tvOtherPay.setVisibility(View.VISIBLE);
                binding.tvPay.setBackgroundResource(R.drawable.shape_gradient_pay_right);
                binding.tvPay.setText("立即支付");
                // Past expiry, the button shows the timeout label, which matches no tvPay branch,
                // so tapping it does nothing.
                if (reduceTime > resultTime) {
                    binding.tvDes.setText("");
                    binding.tvPay.setText("订单超时");
                } else {
                    binding.tvDes.setCDownStarText("剩");
                    binding.tvDes.setShowUnit(true);
                    binding.tvDes.setCDownTextColor(CyyColorUtil.getColor(R.color.W1));
                    binding.tvDes.setCDownDuration(resultTime - reduceTime);
                    binding.tvDes.setCDownEndText("自动关闭");
                    // When the countdown ends on screen, the same timeout label replaces the pay
                    // label.
                    binding.tvDes.setCountDownFinishListener(() -> {
                        binding.tvPay.setText("订单超时");
                    });
                }
                binding.ivHj.setVisibility(View.GONE);
                binding.llHj.setClickable(false);
                // Makes tvRefund act as cancel order in this state.
                binding.tvRefund.setText("取消订单");
            } else if ("os.wait.ship".equals(orderDetailBean.getOrderStatus())) {
                //等待卖家发货
                binding.tvTitle.setText("等待卖家发货");
                binding.tvDes.setText("您已提交订单，等待系统确认");
                binding.tvOrderType.setText("退款");
                binding.tvPriceAll.setVisibility(View.GONE);
                binding.tvRefund.setText("查看物流");
                binding.tvPay.setText("再次购买");
            } else if ("os.shipping".equals(orderDetailBean.getOrderStatus()) || "os.shipped".equals(orderDetailBean.getOrderStatus())) {
                //待收货
                binding.tvTitle.setText("待收货");
                // Only the in-transit state makes the extra buy-again button visible, because
                // tvPay becomes confirm-receipt here.
                binding.tvBugAgain.setVisibility(View.VISIBLE);
                binding.tvDes.setText("您的货物正在路上，请耐心等待");
                binding.tvOrderType.setText("退款");
                binding.tvRefund.setText("查看物流");
                binding.tvPay.setText("确认收货");
                binding.tvPriceAll.setVisibility(View.GONE);
            } else if ("os.completed".equals(orderDetailBean.getOrderStatus())) {
                //已完成
                binding.tvTitle.setText("已完成");
                binding.tvDes.setText("您的货物已配送完成");
                binding.tvOrderType.setText("退款");
                binding.tvRefund.setText("查看物流");
                binding.tvPay.setText("再次购买");
                binding.llDownLoad.setVisibility(View.VISIBLE);
                binding.tvPriceAll.setVisibility(View.GONE);
            } else if ("os.refund".equals(orderDetailBean.getOrderStatus())) {
                //已退款
                binding.tvTitle.setText("已退款");
                binding.tvDes.setVisibility(View.GONE);
                binding.tvRefund.setVisibility(View.GONE);
                binding.tvPay.setText("再次购买");
                // The tip appears only when the refunded amount exactly equals the order's trade
                // amount.
                if (orderDetailBean.getFrefundAmt() == orderDetailBean.getFtradeAmt()) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTip.setVisibility(View.GONE);
                }
                binding.tvOrderType.setVisibility(View.GONE);
                binding.tvPriceAll.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setText("订单详情");
                binding.tvDes.setVisibility(View.GONE);
                binding.tvRefund.setVisibility(View.GONE);
                binding.tvPay.setText("再次购买");
                binding.tvOrderType.setVisibility(View.GONE);
                binding.tvPriceAll.setVisibility(View.GONE);
            }
            // Applied after the status branches, so an order with no refundable item hides the
            // refund button whatever its status.
            if (DataUtils.getCanRefundList(orderDetailBean.getItemVOList()).size() == 0) {
                binding.tvOrderType.setVisibility(View.GONE);
            }
            // Launched with allOrderType 200, the whole bottom pay bar is hidden.
            if (viewModel.allOrderType == 200) {
                binding.clPay.setVisibility(View.GONE);
            }
            // Requested last, once ysList and ptList hold this order's items.
            viewModel.queryOnTimeRule();
        });
        viewModel.successLiveData.observe(this, s -> {
            if (s == null) {
                return;
            }
            // Code 1 asks the home screen to switch through HomeJumpEvent(2), announces that the
            // order finished, and closes this screen. Which view-model action reports which code
            // is decided in the view model.
            if (s == 1) {
                HomeJumpEvent homeJumpEvent = new HomeJumpEvent(2);
                EventBus.getDefault().post(homeJumpEvent);
                OrderFinishEvent orderFinishEvent = new OrderFinishEvent();
                EventBus.getDefault().post(orderFinishEvent);
                finish();
                return;
            }
            // Code 2 closes the screen at once, and the refresh event is posted one second later.
            // The Handler is created on the main thread, so the post runs on its looper after this
            // activity has finished.
            if (s == 2) {
                OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent();
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    EventBus.getDefault().post(orderRefreshEvent);
                }, 1000);
                finish();
                return;
            }
        });
        // A passing check buys again at once. A failing one shows the server message first, and
        // confirming it makes the same call.
        viewModel.buyAgainBeanMutableLiveData.observe(this, buyAgainBean -> {
            if (buyAgainBean == null) {
                return;
            }
            if (buyAgainBean.isFlag()) {
                viewModel.buyAgainWithSiteId(1);
            } else {
                initBugAgainDialog(buyAgainBean.getMsg());
            }
        });
        // Hides the block when there is no guide. Otherwise each known type adds its own prefix to
        // the guide text. An unknown type, or "inside" with an unknown subtype, shows the block
        // without changing the text.
        viewModel.deliverGuideMutableLiveData.observe(this, new Observer<DeliverGuide>() {
            @Override
            public void onChanged(DeliverGuide deliverGuide) {
                if (deliverGuide == null) {
                    binding.clDeliveryRequire.setVisibility(View.GONE);
                } else {
                    binding.clDeliveryRequire.setVisibility(View.VISIBLE);
                    if ("door".equals(deliverGuide.getType())) {
                        binding.tvDeliveryRequire.setText("放在店门口 " + deliverGuide.getText());
                    } else if ("inside".equals(deliverGuide.getType())) {
                        if ("noKey".equals(deliverGuide.getSubType())) {
                            binding.tvDeliveryRequire.setText("放在店内-无钥匙，直接入内 " + deliverGuide.getText());
                        } else if ("key".equals(deliverGuide.getSubType())) {
                            binding.tvDeliveryRequire.setText("放在店内-需要钥匙才可入内 " + deliverGuide.getText());
                        }
                    } else if ("appoint".equals(deliverGuide.getType())) {
                        binding.tvDeliveryRequire.setText("放在其他指定位置 " + deliverGuide.getText());
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops flipping while the screen is not visible; onStart restarts it only when the
        // marquee flag is set.
        if (binding.marqueeView != null) {
            binding.marqueeView.stopFlipping();

        }
    }
}
