/*
 * Runs the order confirmation screen: it shows the view model's pre-settlement data (items,
 * prices, coupons, delivery rule and delivery guide) and turns taps into remark edits, coupon
 * choices and order creation. The pay button can run a location check first, when the pay data's
 * first-city flag is set and the location has not been changed. That check asks for permission,
 * takes one AMap fix with a 15 s timeout, and compares the distance to the receiver coordinates
 * with the distance limit. It ends in an address confirmation dialog whose confirm creates the
 * order with type 2, and handleLocationError always reaches that dialog with the flag false. When
 * an order comes back, the screen finishes, posts cart refresh events and opens the web payment
 * page. The flags mIsLocationInProgress and mLocateOnResume carry the location flow across pause,
 * resume and trips to system settings.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cc.track.api.Track;
import com.cc.track.bean.CartOrderReq;
import com.draneria.cyymall.utils.CyyGeoDistanceUtil;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPayOrderBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.pay.OrderHeader;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.nets.responseBean.pay.PayBean;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.NoScrollLinearLayoutManager;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.ui.event.ChangeDeliveryRequireEvent;
import com.example.cyymall.ui.event.ChangeLocationEvent;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.RefreshCartEvent;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PayOrderStoreAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.example.cyymall.ui.popup.AddressConfirmDialog;
import com.example.cyymall.ui.popup.ChooseCouponPopup;
import com.example.cyymall.ui.popup.OrderRemarkPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.popup.PreferentialPopup;
import com.example.cyymall.ui.popup.ZsbTipPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.SPUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * The binding and viewModel fields used throughout come from CyyBaseVMActivity, typed by the two
 * generic arguments.
 */
public class PayOrderActivity extends CyyBaseVMActivity<ActivityPayOrderBinding, PayOrderViewModel> {

    /**
     * Receives the item list from every non-null pay data emission.
     */
    private PayOrderStoreAdapter adapter;

    private PreferentialPopup preferentialPopup;

    /**
     * Remark editor; its listener writes the result back into tvRemark, which createOrder reads as
     * the remark.
     */
    private OrderRemarkPopup popup;

    /**
     * Coupon picker; choosing a code dismisses it and calls viewModel.preSettleOrder with that
     * code.
     */
    private ChooseCouponPopup chooseCouponPopup;

    /**
     * Holds the most recent stock or minimum-quantity warning; onPause dismisses it and sets the
     * field to null.
     */
    private CyyDialog dialog;

    /**
     * Prompt shown when the pay data reports a repeated order; cancel leaves the screen and
     * confirm stays on it.
     */
    private CyyDialog tipDialog;

    private ZsbTipPopup zsbTipPopup;

    /**
     * In milliseconds and posted on the main handler, so it outlasts the 10 s HTTP timeout set on
     * the client option.
     */
    private static final int LOCATION_TIMEOUT = 15000; // 15秒超时
    private AMapLocationClient mLocationClient;
    /**
     * Created lazily on the main looper by setupLocationTimeout; onDestroy clears its queue and
     * sets it to null.
     */
    private Handler mLocationHandler;
    /**
     * Non-null only while a timeout is pending; cancelLocationTimeout removes it and sets it to
     * null.
     */
    private Runnable mLocationTimeoutRunnable;
    /**
     * Set by getLocation and cleared only by cleanupLocationClient; it blocks a second concurrent
     * fix and the resume recheck.
     */
    private boolean mIsLocationInProgress = false;
    /**
     * Set when the user is sent to system settings or when onPause cuts off a running fix;
     * checkLocationPermissionAfterResume consumes it once.
     */
    private boolean mLocateOnResume = false;

    /**
     * Dismissing this popup fires the system permission request with code 800.
     */
    private PermissionTipPopup permissionTipPopup;

    /**
     * Rationale dialog shown when the system says a rationale is due; it is rebuilt on each
     * request.
     */
    private CyyDialog permissionDialog;

    @Override
    public ActivityPayOrderBinding getViewBinding() {
        return ActivityPayOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Adapter and popups are built before listeners and before viewModel.initData, so the
        // fields that clicks and data handlers use are never null.
        initAdapter();
        initPopup();
        initListener();
        initPermissionTipPopup();
        viewModel.initData(getIntent());
    }

    /**
     * Builds a warning dialog from the given text; its confirm finishes the screen, sending the
     * user back to change the cart.
     */
    private void initDialog(String tip) {
        dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessage(tip);
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            dialog.dismiss();
        }).setYesOnclickListener(getString(R.string.cyy_sure), () -> {
            finish();
            dialog.dismiss();
        }).show();

        // Runs after show() and hides the cancel button, leaving leaving the screen as the only
        // choice.
        dialog.setNoBtnVisible(View.GONE);
    }

    private void initTipDialog(){
        // Confirm only dismisses and keeps the user on the page; cancel finishes the screen.
        tipDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessage("门店下存在一笔相同金额的订单，是否继续支付？");
        tipDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            finish();
            tipDialog.dismiss();
        }).setYesOnclickListener(getString(R.string.cyy_sure), () -> {
            tipDialog.dismiss();
        }).show();
    }

    @Override
    protected void initListener() {
        // Enables nested scrolling on the outer scroll view that wraps the store list.
        binding.scrollView.setNestedScrollingEnabled(true);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvAfterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the shop data loaded; the after-sales H5 URL is built from the H5 base,
                // the phone stored in the "bsm_sp" preferences and the shop's afsMgId.
                if (viewModel.shopBean != null) {

                    Track.getInstance().trackClick("PayOrderActivity","","topArea","sale",null);

                    PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, NetConfig.getH5Url() + "customerCenter/sales?phone=" + SPUtils.getInstance("bsm_sp").getString("phone", "") + "&afsMgId=" + viewModel.shopBean.getAfsMgId());
                }
            }
        });

        binding.ivAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.payBeanMutableLiveData.getValue() != null && viewModel.shopBean != null) {

                    // Map preview receives 1 when the pay data's first-city flag is set, and 0
                    // otherwise.
                    int city = 0;
                    if (viewModel.payBeanMutableLiveData.getValue().isFirstCityFlag()) {
                        city = 1;
                    }

                    Track.getInstance().trackClick("PayOrderActivity","","address","map",null);

                    MapPreviewActivity.IntoMapPreviewActivity(mContext, viewModel.shopBean.getDeliveryLatitude(), viewModel.shopBean.getDeliveryLongitude(), viewModel.shopId, viewModel.siteId, city);
                }
            }
        });

        ((ActivityPayOrderBinding) binding).tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Track.getInstance().trackClick("PayOrderActivity","","deliveryRequest","change",null);

                // Passes the current delivery-guide JSON string, kept in viewModel.guide, to the
                // delivery requirement editor along with false.
                DeliveryRequireActivity.IntoDeliveryRequireActivity(mContext, viewModel.shopId, viewModel.guide, false);
            }
        });

        binding.tvRemark.setOnClickListener(v -> {


            // Pre-fills the editor only with a real remark; the placeholder text is never copied
            // into the popup.
            if (!TextUtils.isEmpty(binding.tvRemark.getText()) && !"输入订单备注".equals(binding.tvRemark.getText().toString())){
                popup.setContent(binding.tvRemark.getText().toString());
            }


            showOrderRemark();
        });

        binding.llHDYH.setOnClickListener(v -> {

            // Taps before the first pay data arrives are ignored.
            if (viewModel.payBeanMutableLiveData.getValue() == null){
                return;
            }

            // Shows the promotion list taken from the order header of the current pay data.
            preferentialPopup.setData(viewModel.payBeanMutableLiveData.getValue().getHeaderVO().getOrderPromoList());
            showPreferentialRemark();
        });

        binding.llCoupon.setOnClickListener(v -> {

            if (viewModel.payBeanMutableLiveData.getValue() == null){
                return;
            }

            // Pre-selects the first selected coupon number, or "" when none is selected, and
            // passes viewModel.freight for free-freight coupons.
            if (viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList() != null && viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList().size() != 0) {
                chooseCouponPopup.setData(viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList().get(0), viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList(), viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList(), viewModel.freight);
            } else {
                chooseCouponPopup.setData("", viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList(), viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList(), viewModel.freight);
            }


            showCoupon();
        });

        binding.tvOtherPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double taps on the same view id are dropped, so one tap creates at most one
                // order.
                if (RepeatedClickUtil.isFastDoubleClick(v.getId()))
                    return;

                // Type 1 is the other-payer path; the confirm observer then opens the replacePay
                // page instead of the normal payment page.
                createOrder(1);
            }
        });

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatedClickUtil.isFastDoubleClick(v.getId()))
                    return;

                PayBean payBean = viewModel.payBeanMutableLiveData.getValue();

                if (payBean != null){

                    try {
                        // The location check runs only for first-city orders whose location the
                        // user has not changed. Any exception while starting it falls back to
                        // creating the order directly with type 2.
                        if (payBean.isFirstCityFlag() && !viewModel.hasChange){
                            requestLocationPermission();
                        }else {
                            createOrder(2);
                        }
                    }catch (Exception e){
                        createOrder(2);
                    }
                }

            }
        });

        // The floating llUseCoupon button appears while the coupon row is scrolled off screen and
        // hides once the row is fully visible. When isShowCoupon is false (no coupons at all) it
        // stays hidden.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!viewModel.isShowCoupon){
                    binding.llUseCoupon.setVisibility(View.GONE);
                    return;
                }

                Rect rect = new Rect();
                // getLocalVisibleRect overwrites this rect. For example, with a 120 px row, a
                // visible bottom of 120 hides the button, while a bottom of 80 (partly visible)
                // leaves it as it was.
                binding.scrollView.getHitRect(rect);
                if (binding.llCoupon.getLocalVisibleRect(rect)) {
                    if (rect.bottom >= binding.llCoupon.getHeight()) {
                        binding.llUseCoupon.setVisibility(View.GONE);
                    }
                } else {
                    binding.llUseCoupon.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.llUseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored until pay data exists, the same as the inline coupon row.
                if (viewModel.payBeanMutableLiveData.getValue() == null){
                    return;
                }

                // Scrolls to the bottom of the content so the coupon row is in view before the
                // picker opens.
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).getMeasuredHeight());

                if (viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList() != null && viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList().size() != 0) {
                    chooseCouponPopup.setData(viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList().get(0), viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList(), viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList(), viewModel.freight);
                } else {
                    chooseCouponPopup.setData("", viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList(), viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList(), viewModel.freight);
                }

                showCoupon();
            }
        });

        // Opens the delivery tip popup with the ys and pt item lists plus the rule's delivery time
        // and on-time rule; it does nothing until a rule has arrived.
        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.ruleBeanMutableLiveData.getValue() != null) {

                    zsbTipPopup.setList(viewModel.ptList, viewModel.ysList, viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(), viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopup();
                }
            }
        });

        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.ruleBeanMutableLiveData.getValue() != null) {

                    zsbTipPopup.setList(viewModel.ptList, viewModel.ysList, viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(), viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopup();
                }
            }
        });

        // The delivery-time text opens the same tip popup, with the same guard on the rule.
        binding.tvDeliveryTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.ruleBeanMutableLiveData.getValue() != null) {

                    zsbTipPopup.setList(viewModel.ptList, viewModel.ysList, viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(), viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopup();
                }
            }
        });

    }


    /**
     * Shows the address confirmation dialog and centres its map on the receiver coordinates. If
     * anything throws, for example when the live data is null or the coordinates do not parse, the
     * order is created directly with payment type 2. The dialog is dismissed first, since this can
     * happen after show() has already displayed it.
     */
    private void initAddressConfirmDialog(boolean isFirstCity) {

        try {
            // The flag is true only when handleLocationSuccess finds the device farther than the
            // distance limit from the receiver; every other caller passes false.
            addressConfirmDialog = AddressConfirmDialog.newInstance(isFirstCity);

            addressConfirmDialog.setOnChangeListener(new AddressConfirmDialog.OnChangeListener() {
                @Override
                public void change() {
                    // Lets the user pick a new location on the map, starting from the shop's
                    // stored delivery coordinates, with mode 1.
                    MapActivity.IntoMapActivity(mContext, viewModel.shopBean.getDeliveryLatitude(), viewModel.shopBean.getDeliveryLongitude(), viewModel.shopId, viewModel.siteId, 1);
                }

                @Override
                public void sure() {
                    // Confirming the address is the only route from this dialog to order creation,
                    // always with the normal payment type 2.
                    createOrder(2);
                }
            });
            addressConfirmDialog.show(getSupportFragmentManager(), "AddressConfirmDialog");
            OrderHeader orderHeaderVO = viewModel.payBeanMutableLiveData.getValue().getHeaderVO();
            // Coordinates are parsed from strings, so empty or malformed values throw here and
            // fall into the catch below.
            addressConfirmDialog.moveMap(Double.parseDouble(orderHeaderVO.getReceiverLatitude()), Double.parseDouble(orderHeaderVO.getReceiverLongitude()));
        }catch (Exception e){
            if (addressConfirmDialog != null){
                addressConfirmDialog.dismiss();
            }
            createOrder(2);
        }
    }

    /**
     * Before ordering, it records one behaviorAdd per promo item (SKU id and quantity). It then
     * stores the payment type and sends the remark, with the placeholder text mapped to an empty
     * string.
     */
    private void createOrder(int type){
        if ( viewModel.promoBeans != null && viewModel.promoBeans.size() > 0) {
            for (PromoBean promoBean : viewModel.promoBeans) {
                viewModel.behaviorAdd(""+promoBean.getSkuId(),promoBean.getSkuQty());
            }
        }
        // The confirm-order observer reads payType: 2 opens the payment page and any other value
        // opens the replacePay page.
        viewModel.payType = type;

        Track.getInstance().trackClick("PayOrderActivity","","pay","otherPay",null);

        if ("输入订单备注".equals(binding.tvRemark.getText().toString())) {
            viewModel.createOrder("");
        } else {
            viewModel.createOrder(binding.tvRemark.getText().toString());
        }

    }

    /**
     * Recreated on every confirmation; onPause dismisses it and sets it to null.
     */
    private AddressConfirmDialog addressConfirmDialog;

    /**
     * Shows the floating coupon button only when the pay data has at least one available or
     * unavailable coupon, and then by the row's visibility.
     */
    private void updateUseCouponVisibility() {
        if (viewModel.payBeanMutableLiveData.getValue() == null ) {
            hideUseCoupon();
            return;
        }

        PayBean currentData = viewModel.payBeanMutableLiveData.getValue();
        boolean hasAvailableCoupons = currentData.getAvailableCouponList() != null &&
                !currentData.getAvailableCouponList().isEmpty();
        boolean hasUnavailableCoupons = currentData.getUnAvailableCouponList() != null &&
                !currentData.getUnAvailableCouponList().isEmpty();

        if (hasAvailableCoupons || hasUnavailableCoupons) {
            checkCouponVisibility();
        } else {
            hideUseCoupon();
        }
    }

    private void hideUseCoupon() {
        binding.llUseCoupon.setVisibility(View.GONE);
    }

    private void showUseCoupon() {
        binding.llUseCoupon.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the scroll listener and onWindowFocusChanged, this uses half the row height. For
     * example, with a 120 px row, a visible bottom of 60 hides the button and 59 leaves it
     * unchanged.
     */
    private void checkCouponVisibility() {
        Rect rect = new Rect();
        if (binding.llCoupon.getLocalVisibleRect(rect)) {
            // 当优惠券区域超过一半时隐藏浮动按钮
            if (rect.bottom >= binding.llCoupon.getHeight() / 2) {
                hideUseCoupon();
            }
        } else {
            showUseCoupon();
        }
    }

    /**
     * On regaining window focus, it recomputes the floating button using the full-height rule. It
     * hides the button when there is no data or no coupon of either kind.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            if (viewModel.payBeanMutableLiveData.getValue() == null){
                binding.llUseCoupon.setVisibility(View.GONE);
                return;
            }

            if ((viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList() != null && viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList().size() != 0) || (viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList() != null && viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList().size() != 0)) {
                Rect rect = new Rect();
                if (binding.llCoupon.getLocalVisibleRect(rect)) {
                    if (rect.bottom >= binding.llCoupon.getHeight()) {
                        binding.llUseCoupon.setVisibility(View.GONE);
                    }
                } else {
                    binding.llUseCoupon.setVisibility(View.VISIBLE);
                }
            } else {
                binding.llUseCoupon.setVisibility(View.GONE);
            }
        }
    }

    private void initPopup() {
        popup = new OrderRemarkPopup(mContext);
        // The popup returns the edited text, and the popup closes before the view updates.
        popup.setListener(content -> {
            popup.dismiss();
            // An empty remark restores the placeholder text, which createOrder treats as no
            // remark; createOrder reads the view text.
            if (TextUtils.isEmpty(content)) {
                // An empty remark restores the placeholder, which createOrder sends as "".
                binding.tvRemark.setText("输入订单备注");
            } else {
                binding.tvRemark.setText(content);
            }
        });

        preferentialPopup = new PreferentialPopup(mContext);

        chooseCouponPopup = new ChooseCouponPopup(mContext);
        chooseCouponPopup.setListener(new ChooseCouponPopup.OnChooseListener() {
            @Override
            public void choose(String code) {
                chooseCouponPopup.dismiss();
                // Re-runs pre-settlement with the chosen code so prices and coupon state reflect
                // it.
                viewModel.preSettleOrder(code);
            }
        });

        zsbTipPopup = new ZsbTipPopup(mContext);
    }

    /**
     * Each show helper skips showing when its popup is already open, so repeated taps do not stack
     * windows.
     */
    private void showCoupon(){
        if (!chooseCouponPopup.isShowing()){
            chooseCouponPopup.showPopupWindow();
        }
    }

    private void showOrderRemark(){
        if (!popup.isShowing()){
            popup.showPopupWindow();
        }
    }

    private void showZsbTipPopup(){
        if (!zsbTipPopup.isShowing()){
            zsbTipPopup.showPopupWindow();
        }
    }

    private void showPreferentialRemark(){
        if (!preferentialPopup.isShowing()){
            preferentialPopup.showPopupWindow();
        }
    }

    private void initAdapter() {
        // Vertical list of store item rows inside the outer scroll view.
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCart.setLayoutManager(layoutManager);
        adapter = new PayOrderStoreAdapter();
        binding.rvCart.setAdapter(adapter);
    }

    @Override
    protected Class<PayOrderViewModel> getViewModelClass() {
        return PayOrderViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.ruleBeanMutableLiveData.observe(this, ruleBean -> {


            // Posted to the view queue so the visibility check runs after pending layout, when
            // getLocalVisibleRect reflects real positions.
            binding.llUseCoupon.post(new Runnable() {
                @Override
                public void run() {
                    updateUseCouponVisibility();
                }
            });


            if (ruleBean == null) {
                // An empty time makes the time observer fall back to 23:00 in the tip text.
                viewModel.timeLiveData.postValue("");
                return;
            }

            viewModel.timeLiveData.postValue(ruleBean.getCutOffAt());

            // The on-time flag with mode "0" means a tappable same-city on-time delivery. With
            // both ys and pt items the text points to split details. With only ys items it shows
            // the presale wait. With no ys items it shows the rule's delivery time, or hides the
            // time when that is empty.
            if (ruleBean.isOnTimeFlag()) {
                if ("0".equals(ruleBean.getDistributionMode())) {
                    binding.ivRight.setVisibility(View.VISIBLE);
                    binding.tvDeliveryTime.setVisibility(View.VISIBLE);
                    binding.tvType.setClickable(true);
                    binding.tvType.setText("同城配送，准时保");
                    // The ys and pt lists here were refilled by the pay data observer just before
                    // it called queryOnTimeRule.
                    if (viewModel.ysList.size() > 0) {
                        if (viewModel.ptList.size() > 0) {
                            binding.tvDeliveryTime.setText(Html.fromHtml("分批配送，" + "<font color='#EC5D29'>" + "点击查看详情" + "</font>", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            binding.tvDeliveryTime.setText("预售中，预计4-7天到货，请耐心等待");
                        }
                    } else {
                        if (!TextUtils.isEmpty(ruleBean.getDeliveryTime())) {
                            binding.tvDeliveryTime.setText(ruleBean.getDeliveryTime());
                        } else {
                            binding.tvDeliveryTime.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // On-time flag with any mode other than "0": express delivery, not tappable,
                    // with no time line.
                    binding.tvType.setClickable(false);
                    binding.tvType.setText("快递配送");
                    binding.ivRight.setVisibility(View.GONE);
                    binding.tvDeliveryTime.setVisibility(View.GONE);
                }

            } else {
                // Without the on-time flag, only the mode text remains, and nothing opens the tip
                // popup.
                binding.tvType.setClickable(false);
                binding.ivRight.setVisibility(View.GONE);
                binding.ivRight.setVisibility(View.GONE);
                binding.tvDeliveryTime.setVisibility(View.GONE);
                if ("0".equals(ruleBean.getDistributionMode())) {
                    binding.tvType.setText("同城配送");
                } else {
                    binding.tvType.setText("快递配送");
                }
            }
        });

        viewModel.confirmOrderBeanMutableLiveData.observe(this, confirmOrderBean -> {

            if (confirmOrderBean != null){

                // With no order id the user stays on the screen and can tap pay again; nothing is
                // tracked or opened.
                if (TextUtils.isEmpty(confirmOrderBean.getOrderId())){
                    CyyIconToast.show("未获取到订单号，请重新点击支付获取", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }

                if (!TextUtils.isEmpty(confirmOrderBean.getLimitSkuExpireMsg())) {
                    CyyIconToast.showLong(confirmOrderBean.getLimitSkuExpireMsg(), 0, 3);
                }

                PayBean payBean = viewModel.payBeanMutableLiveData.getValue();

                if (payBean != null) {
                    if (payBean.getItemVOList() != null) {
                        // Tracks the created order with the SKU codes of every item in the current
                        // pay data.
                        CartOrderReq req = new CartOrderReq();
                        ArrayList<String> skuCodeList = new ArrayList<>();
                        for (OrderStoreBean orderStoreBean : payBean.getItemVOList()) {
                            skuCodeList.add(orderStoreBean.getSkuCode());
                        }
                        req.setSkuCodeList(skuCodeList);
                        req.setOrderId(confirmOrderBean.getOrderId());
                        Track.getInstance().trackAddOrderCar(req);
                    }
                }

                // finish() only schedules the close, so the events below are still posted and the
                // payment page still starts from this context.
                finish();
                RefreshCartEvent event = new RefreshCartEvent();
                EventBus.getDefault().post(event);

                CartNumEvent cartNumEvent = new CartNumEvent();
                EventBus.getDefault().post(cartNumEvent);


                if (SPUtils.getInstance("bsm_sp") != null) {
                    String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
                    if (viewModel.payType == 2) {
                        PayActivity.IntoPayActivity(mContext, confirmOrderBean.getOrderId(), 2, viewModel.shopId, NetConfig.getH5Url() + "payment?phone=" + phone);
                    } else {
                        // The replacePay URL needs the user's header image and nickname, so this
                        // path needs userBean to be loaded.
                        if (viewModel.userBean != null) {
                            PayActivity.IntoPayActivity(mContext, confirmOrderBean.getOrderId(), 10, viewModel.shopId, NetConfig.getH5Pay() + "replacePay?phone=" + phone + "&orderid=" + confirmOrderBean.getOrderId() + "&img=" + viewModel.userBean.getHeaderImg() + "&nick=" + viewModel.userBean.getMemberNick());
                        }
                    }
                }
            }
        });

        // A true value closes the screen; null and false are ignored.
        viewModel.isBack.observe(this, aBoolean -> {
            if (aBoolean != null){
                if (aBoolean){
                    finish();
                }
            }
        });

        viewModel.deliverGuideMutableLiveData.observe(this, deliverGuide -> {
            if (deliverGuide != null) {
                // Text depends on type and subType; an unknown type, or "inside" with another
                // subType, leaves the previous text in place.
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
        });

        viewModel.payBeanMutableLiveData.observe(this, payBean -> {
            if (payBean != null) {

                // The repeated-order prompt appears on every emission that carries the flag,
                // including those after a coupon change.
                if (payBean.isRepeatFlag()){
                    initTipDialog();
                }

                OrderHeader orderHeaderVO = payBean.getHeaderVO();
                if (orderHeaderVO != null) {

                    // Example: an SKU name with stockQty 3 yields a tip saying that product is
                    // short and at most 3 can be bought; confirming leaves the screen.
                    if (payBean.getPreValidateStockVO() != null && !payBean.getPreValidateStockVO().isValidateStockFlag() && !TextUtils.isEmpty(payBean.getPreValidateStockVO().getSkuName())){
                        String tip = payBean.getPreValidateStockVO().getSkuName()+"库存不足，最多购买"+payBean.getPreValidateStockVO().getStockQty()+"份，请重新选择！";
                        initDialog(tip);
                    }

                    // The minimum-quantity tip joins the SKU name, its minimum sale unit in
                    // brackets, and the quantity.
                    if (payBean.getPreValidateMinBuyQtyVO() != null && !payBean.getPreValidateMinBuyQtyVO().isValidateFlag() && !TextUtils.isEmpty(payBean.getPreValidateMinBuyQtyVO().getSkuName())){
                        String tip = payBean.getPreValidateMinBuyQtyVO().getSkuName()+"("+payBean.getPreValidateMinBuyQtyVO().getMinSaleUnit()+")"+payBean.getPreValidateMinBuyQtyVO().getStockQty()+"件起购，请在购物车中重新选择购买数量！";
                        initDialog(tip);
                    }

                    if (!TextUtils.isEmpty(orderHeaderVO.getDeliverGuide())) {
                        // The raw JSON is kept for the delivery requirement editor, and the parsed
                        // form drives the display observer.
                        viewModel.guide = orderHeaderVO.getDeliverGuide();
                        DeliverGuide deliverGuide = JsonUtils.toJavaBean(orderHeaderVO.getDeliverGuide(), DeliverGuide.class);
                        if (deliverGuide != null) {
                            viewModel.deliverGuideMutableLiveData.postValue(deliverGuide);
                        }
                    }

                    // Type "0" shows the delivery requirement block and "1" hides it; any other
                    // value leaves it as it was.
                    if ("0".equals(orderHeaderVO.getDeliveryType())) {
                        binding.clDeliveryRequire.setVisibility(View.VISIBLE);
                    } else if ("1".equals(orderHeaderVO.getDeliveryType())) {
                        binding.clDeliveryRequire.setVisibility(View.GONE);
                    }

                    binding.tvRegion.setText(orderHeaderVO.getReceiverAddressProvince() + " " + orderHeaderVO.getReceiverAddressCity() + " " + orderHeaderVO.getReceiverAddressArea());
                    binding.tvLocation.setText(orderHeaderVO.getReceiverAddressDetail());
                    binding.tvName.setText(orderHeaderVO.getReceiverName());
                    binding.tvPhone.setText(orderHeaderVO.getReceiverPhone());
                    binding.tvStoreName.setText(orderHeaderVO.getShopName() + "｜" + (orderHeaderVO.getSiteName()));

                    if (TextUtils.isEmpty(orderHeaderVO.getRemark())) {
                        binding.tvRemark.setText("输入订单备注");
                    } else {
                        binding.tvRemark.setText(orderHeaderVO.getRemark());
                    }


                    binding.tvPrice.setText(DataUtils.setPriceData(orderHeaderVO.getPspAmt(), 16));
                    binding.tvFreight.setText(DataUtils.setPriceData(orderHeaderVO.getFAmt(), 16));
                    if (orderHeaderVO.getFAmt() > 0) {
                        binding.tvHasFreight.setVisibility(View.VISIBLE);
                        binding.tvHasFreight.setText(getString(R.string.cyy_pay_freight, orderHeaderVO.getFAmt() + ""));
                    } else {
                        binding.tvHasFreight.setVisibility(View.GONE);
                    }

                    // The discount line is the coupon amount plus the promotion amount, for
                    // example 5 + 3.5 shown as 8.5.
                    binding.tvPreferential.setText(Html.fromHtml(getString(R.string.cyy_pay_coupon, DataUtils.formatDouble(orderHeaderVO.getPCouponAmt() + orderHeaderVO.getPPromoAmt()) + "")));

                    binding.tvPriceTotal.setText(DataUtils.setPriceData(orderHeaderVO.getTotalPayAmt(), 16));
                    binding.tvPriceAll.setText(DataUtils.setPriceData(orderHeaderVO.getTotalPayAmt(), 20));

                    // These texts are cleared before any append, so repeated emissions never stack
                    // a second "-" and price.
                    binding.tvCoupon.setText("");

                    binding.tvYdJk.setText("");

                    if (payBean.getAdvancePayAmt() > 0){
                        binding.llYdJk.setVisibility(View.VISIBLE);
                        binding.tvYdJk.append("-");
                        binding.tvYdJk.append(DataUtils.setPriceData(payBean.getAdvancePayAmt(), 16));
                    }else {
                        binding.llYdJk.setVisibility(View.GONE);
                    }

                    binding.tvPromoCoupon.setText("");

                    if (orderHeaderVO.getPPromoAmt() > 0) {
                        binding.tvPromoCoupon.append("-");
                        binding.tvPromoCoupon.append(DataUtils.setPriceData(orderHeaderVO.getPPromoAmt(), 16));

                        binding.llHDYH.setVisibility(View.VISIBLE);

                    } else {
                        binding.llHDYH.setVisibility(View.GONE);
                    }

                    // Cleared and rebuilt from the item list on each emission; the rule observer
                    // and the tip popup read these lists.
                    viewModel.ysList.clear();
                    viewModel.ptList.clear();

                    if (payBean.getItemVOList() != null && payBean.getItemVOList().size() != 0) {
                        viewModel.ysList.addAll(DataUtils.getYsData(payBean.getItemVOList()));
                        viewModel.ptList.addAll(DataUtils.getPtData(payBean.getItemVOList()));
                    }

                    adapter.setList(payBean.getItemVOList());

                    // With a coupon selected, the row shows "free freight" for a free-fare coupon,
                    // or else minus the coupon amount.
                    if (payBean.getSelectCouponNoList() != null && payBean.getSelectCouponNoList().size() != 0) {
                        binding.tvCoupon.setTextColor(CyyColorUtil.getColor(R.color.M0));
                        binding.tvCoupon.setBackground(null);

                        if (orderHeaderVO.isCouponFreeFareFlag()) {
                            binding.tvCoupon.setText("免运费");
                        } else {
                            binding.tvCoupon.append("-");
                            binding.tvCoupon.append(DataUtils.setPriceData(orderHeaderVO.getPCouponAmt(), 16));
                        }

                    } else {
                        // Freight is refreshed only on this branch, so while a coupon is selected
                        // the popup gets the freight from the last emission without one.
                        viewModel.freight = orderHeaderVO.getFAmt();
                        // Three states: available coupons give a tappable count badge, only
                        // unavailable ones give "none usable", and none at all disables the row
                        // and the floating button.
                        if ((payBean.getAvailableCouponList() != null && payBean.getAvailableCouponList().size() != 0) || (payBean.getUnAvailableCouponList() != null && payBean.getUnAvailableCouponList().size() != 0)) {
                            if (payBean.getAvailableCouponList() != null && payBean.getAvailableCouponList().size() != 0) {
                                binding.llCoupon.setClickable(true);
                                binding.tvCoupon.setText(getString(R.string.cyy_pay_coupon_num, payBean.getAvailableCouponList().size()));
                                binding.tvCoupon.setTextColor(CyyColorUtil.getColor(R.color.W6));
                                binding.tvCoupon.setBackgroundResource(R.drawable.tv_coupon_bg);
                            } else {
                                binding.tvCoupon.setText("暂无可用优惠券");
                                binding.tvCoupon.setTextColor(CyyColorUtil.getColor(R.color.W4));
                                binding.tvCoupon.setBackground(null);
                            }
                        } else {
                            binding.tvCoupon.setText("暂无优惠券");
                            viewModel.isShowCoupon = false;
                            binding.llUseCoupon.setVisibility(View.GONE);
                            binding.tvCoupon.setTextColor(CyyColorUtil.getColor(R.color.W4));
                            binding.tvCoupon.setBackground(null);
                            binding.llCoupon.setClickable(false);
                        }
                    }

                    // Requested last, so the rule observer sees ys and pt lists built from this
                    // emission.
                    viewModel.queryOnTimeRule();
                }

            }
        });

        viewModel.timeLiveData.observe(this, orderStoreBean -> {
            // Falls back to 23:00 when the rule has no cut-off time or is null.
            if (TextUtils.isEmpty(orderStoreBean)) {
                binding.tvTip.setText(Html.fromHtml(getString(R.string.cyy_order_tip, "23:00")));
            } else {
                binding.tvTip.setText(Html.fromHtml(getString(R.string.cyy_order_tip, orderStoreBean)));
            }
        });
    }


    /**
     * Sticky subscribers also receive the last event of their type posted before registration, so
     * a stored GoMainRefreshEvent closes this screen on arrival.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoMainRefreshEvent event) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ChangeLocationEvent event) {
        // Reloads shop info for the new location and sets hasChange, so later pay taps skip the
        // location check.
        viewModel.getShopInfo();
        viewModel.hasChange = true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ChangeDeliveryRequireEvent event) {
        // Stores the new guide JSON, writes it back into the current header and posts the parsed
        // guide for display; an unparsable JSON changes only viewModel.guide.
        viewModel.guide = event.getJson();
        DeliverGuide deliverGuide = JsonUtils.toJavaBean(viewModel.guide, DeliverGuide.class);
        if (deliverGuide != null) {
            viewModel.payBeanMutableLiveData.getValue().getHeaderVO().setDeliverGuide(viewModel.guide);
            viewModel.deliverGuideMutableLiveData.postValue(deliverGuide);
        }
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Exceptions from the resume check are swallowed so that resuming the screen is not
        // interrupted.
        try {
            checkLocationPermissionAfterResume();
        } catch (Exception e) {
            // 忽略异常，不影响正常使用
        }
    }

    /**
     * 权限回来后检查定位权限并自动开始定位
     */
    private void checkLocationPermissionAfterResume() throws Exception {
        // Runs at most once per arming, because the flag is cleared before any check; if
        // permission is still missing, the user must tap pay again.
        if (mIsLocationInProgress || !mLocateOnResume) {
            return; // 如果定位正在进行中，忽略
        }
        mLocateOnResume = false;

        PayBean payBean = viewModel.payBeanMutableLiveData.getValue();

        // Uses the same conditions as the pay button, because hasChange or new pay data may have
        // changed while the screen was hidden.
        if (payBean != null && payBean.isFirstCityFlag() && !viewModel.hasChange) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // 权限已开启，自动开始定位
                CyyLogUtils.d("PayOrderActivity","检测到权限已开启，自动开始定位");
                getLocation();
            }
        }
    }

    @Override
    protected void onPause() {
        // Cuts off a running fix and arms the resume retry. handleLocationError opens the address
        // dialog, which the next block then dismisses.
        if (mIsLocationInProgress){
            mLocateOnResume = true;
            CyyLogUtils.d("PayOrderActivity", "Activity暂停，停止定位");
            handleLocationError("定位已取消");
        }

        if (addressConfirmDialog != null){
            addressConfirmDialog.dismiss();
            addressConfirmDialog = null;
        }

        if (dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the client and timeout, then drops every queued message so no callback runs after
        // destruction.
        cleanupLocationClient();
        cancelLocationTimeout();
        if (mLocationHandler != null) {
            mLocationHandler.removeCallbacksAndMessages(null);
            mLocationHandler = null;
        }
        super.onDestroy();
    }

    /**
     * 请求定位权限
     * 先判断权限是否已授予，未授予则申请权限
     */
    private void requestLocationPermission() throws Exception {
        // Granted starts the fix, a due rationale shows the settings dialog, and otherwise the
        // explanation popup shows, whose dismissal requests permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            getLocation();

        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initPermissionDialog();
        } else {
            showPermissionTipPopup();
            // The text is set after showing, and it explains the location request to the user.
            permissionTipPopup.setView("定位权限使用说明", "菜洋洋需申请定位权限以便能获取门店的经纬度，方便后续订单配送。拒绝或取消授权不会影响使用其他服务");
        }
    }

    /**
     * 初始化定位权限说明弹窗，关闭后申请定位权限
     */
    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
        permissionTipPopup.setDismissiListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Request code 800 is what onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(PayOrderActivity.this.getMContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 800);
            }
        });
    }

    /**
     * 显示权限说明弹窗
     */
    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    /**
     * 初始化并显示定位权限对话框
     */
    private void initPermissionDialog() {
        // Cancel continues to the address dialog without a fix. "Go open" sends the user to system
        // settings and arms the resume retry.
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        permissionDialog.setTitle(getString(R.string.cyy_location_title));
        permissionDialog.setMessage(getString(R.string.cyy_location));
        permissionDialog.setNoOnclickListener("取消", () -> {
            permissionDialog.dismiss();
            initAddressConfirmDialog(false);
        }).setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            mLocateOnResume = true;
            JumpPermissionManagement.GoToSetting(mContext);
        }).show();
    }

    /**
     * 权限申请结果回调
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            // Exceptions from starting the fix are swallowed, so the pay tap then ends with no
            // dialog and no order.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    getLocation();
                } catch (Exception e) {
                }
            }else {
                // 用户拒绝了权限，检查是否选择了"不再询问"
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 用户选择了"不再询问"，显示去设置的弹窗
                    showGoToSettingsDialog();
                } else {
                    // 用户只是普通拒绝，直接进入地址确认
                    initAddressConfirmDialog(false);
                }
            }
        } else if (requestCode == 600) {
            // Code 600 is only logged.
            CyyLogUtils.e("", "位置服务");
        }
    }

    /**
     * Both buttons open the address dialog. "Go to settings" also arms mLocateOnResume, and
     * leaving for settings pauses the screen, which dismisses that dialog.
     */
    private void showGoToSettingsDialog() {
        CyyDialog dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        dialog.setTitle("需要位置权限")
                .setMessage("位置权限已被禁用，为了提供更准确的配送服务，请您手动开启位置权限。")
                .setNoOnclickListener("继续下单", () -> {
                    dialog.dismiss();
                    initAddressConfirmDialog(false);
                })
                .setYesOnclickListener("去设置", () -> {
                    dialog.dismiss();
                    mLocateOnResume = true;
                    JumpPermissionManagement.GoToSetting(mContext);
                    initAddressConfirmDialog(false);
                })
                .show();
    }

    /**
     * 获取当前位置
     * 初始化定位客户端，设置定位参数并启动定位
     */
    public void getLocation() throws Exception {

        // Repeated calls during a fix are ignored, so only one client and one timeout exist at a
        // time.
        if (mIsLocationInProgress) {
            CyyLogUtils.d("PayOrderActivity", "定位正在进行中，忽略重复请求");
            return;
        }
        // Set before the client is built; cleanupLocationClient is what clears it.
        mIsLocationInProgress = true;
        // 初始化定位客户端
        initLocationClient();

        // 设置定位超时机制
        setupLocationTimeout();

        // 开始定位
        mLocationClient.startLocation();
    }

    private void initLocationClient() throws Exception {
        // A new client per fix: single-shot, high accuracy, no address lookup, WiFi scan, cached
        // results and a 10 s HTTP timeout. The result goes to handleLocationResult.
        mLocationClient = new AMapLocationClient(mContext);

        AMapLocationClientOption option = new AMapLocationClientOption();

        // 使用高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置为单次定位
        option.setOnceLocation(true);
        option.setNeedAddress(false);

        // 开启WiFi扫描
        option.setWifiScan(true);

        // 设置定位缓存
        option.setLocationCacheEnable(true);

        // 设置更短的超时时间
        option.setHttpTimeOut(10000); // 10秒HTTP超时

        mLocationClient.setLocationOption(option);

        // 设置定位回调
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                handleLocationResult(aMapLocation);
            }
        });
    }

    private void setupLocationTimeout() {
        // 初始化超时处理
        if (mLocationHandler == null) {
            // Main-looper handler, so the timeout runs on the UI thread.
            mLocationHandler = new Handler(Looper.getMainLooper());
        }
        // 定义超时Runnable
        mLocationTimeoutRunnable = new Runnable() {
            @Override
            public void run() {

                CyyLogUtils.w("PayOrderActivity", "定位超时");
                // After 15 s with no result, the fix is treated as failed and the address dialog
                // opens unflagged.
                handleLocationError("定位超时，请检查网络连接");
            }
        };

        // 设置超时定时器
        mLocationHandler.postDelayed(mLocationTimeoutRunnable, LOCATION_TIMEOUT);
    }

    /**
     * Cancels the timeout first, so a late timer cannot open a second dialog. Error code 0 counts
     * as success, and the finally block always stops the client and clears the in-progress flag.
     */
    private void handleLocationResult(AMapLocation aMapLocation) {
        // 取消超时定时器
        cancelLocationTimeout();

        try {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // 定位成功
                CyyLogUtils.d("PayOrderActivity", String.format("定位成功: 纬度=%.6f, 经度=%.6f, 精度=%.1f米", aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAccuracy()));

                // 处理定位成功逻辑
                handleLocationSuccess(aMapLocation);
            } else {
                // 定位失败
                String errorMsg = "定位失败";
                if (aMapLocation != null) {
                    // Failures are turned into readable messages by code, with the SDK's own info
                    // as fallback; a null location stays "location failed".
                    errorMsg = getLocationErrorMessage(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                }

                CyyLogUtils.w("PayOrderActivity", "定位失败: " + errorMsg);
                handleLocationError(errorMsg);
            }
        } catch (Exception e) {
            CyyLogUtils.e("PayOrderActivity", "处理定位结果异常: " + e.getMessage());
            handleLocationError("定位结果处理失败");
        } finally {
            // 清理资源
            cleanupLocationClient();
        }
    }

    /**
     * Compares the device fix with the order's receiver coordinates and passes the result to the
     * address dialog; any missing data opens the dialog unflagged instead.
     */
    private void handleLocationSuccess(AMapLocation aMapLocation) {

        PayBean payBean = viewModel.payBeanMutableLiveData.getValue();
        if (payBean != null && payBean.getHeaderVO() != null) {
            try {
                String latitude = payBean.getHeaderVO().getReceiverLatitude();
                String longitude = payBean.getHeaderVO().getReceiverLongitude();

                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    handleLocationError("收货地址位置信息异常");
                    return;
                }

                // Both values are in the unit that getDistanceByAMap uses. For example, a distance
                // of 850 against a limit of 500 gives true, and the dialog is flagged as far.
                double distance = CyyGeoDistanceUtil.INSTANCE.getDistanceByAMap(Double.parseDouble(latitude), Double.parseDouble(longitude), aMapLocation.getLatitude(), aMapLocation.getLongitude());
                boolean b = distance > payBean.getDistanceLimit();
                initAddressConfirmDialog(b);

            } catch (NumberFormatException e) {
                CyyLogUtils.e("PayOrderActivity", "地址坐标解析失败: " + e.getMessage());
                handleLocationError("地址信息格式异常");
            } catch (Exception e) {
                CyyLogUtils.e("PayOrderActivity", "距离计算失败: " + e.getMessage());
                handleLocationError("距离计算失败");
            }
        } else {
            handleLocationError("订单信息异常");
        }

    }

    /**
     * A single exit for every failed, cancelled or timed-out fix: it stops the timer and client,
     * then still lets the user confirm the address and pay.
     */
    private void handleLocationError(String errorMsg) {
        // 取消超时定时器
        cancelLocationTimeout();

        cleanupLocationClient();

        // 记录错误信息
        CyyLogUtils.d(getClass().getSimpleName(), "定位失败: " + errorMsg);

        initAddressConfirmDialog(false);
    }

    private String getLocationErrorMessage(int errorCode, String errorInfo) {
        // Codes 1 to 12 map to fixed messages; any other code returns the SDK's error info, or a
        // generic message when that is empty.
        switch (errorCode) {
            case 1:
                return "GPS定位失败，请检查GPS是否开启";
            case 2:
                return "网络定位失败，请检查网络连接";
            case 3:
                return "获取定位权限失败";
            case 4:
                return "定位服务未开启";
            case 5:
                return "定位参数设置错误";
            case 6:
                return "定位结果解析失败";
            case 7:
                return "定位服务异常";
            case 8:
                return "GPS定位超时";
            case 9:
                return "网络定位超时";
            case 10:
                return "基站定位失败";
            case 11:
                return "WIFI定位失败";
            case 12:
                return "定位缓存失效";
            default:
                return TextUtils.isEmpty(errorInfo) ? "未知定位错误" : errorInfo;
        }
    }

    /**
     * Setting the field to null makes repeated calls harmless, such as from handleLocationResult
     * and then handleLocationError.
     */
    private void cancelLocationTimeout() {
        if (mLocationHandler != null && mLocationTimeoutRunnable != null) {
            mLocationHandler.removeCallbacks(mLocationTimeoutRunnable);
            mLocationTimeoutRunnable = null;
        }
    }

    private void cleanupLocationClient() {

        // Cleared first, so a new fix can start even if stopping the client throws below.
        mIsLocationInProgress = false;

        if (mLocationClient != null) {
            try {
                mLocationClient.stopLocation();
                // The client is set to null only after a clean stop and destroy; if those throw,
                // it is only logged.
                mLocationClient.onDestroy();
                mLocationClient = null;
            } catch (Exception e) {
                CyyLogUtils.e("PayOrderActivity", "清理定位客户端失败: " + e.getMessage());
            }
        }
    }

}
