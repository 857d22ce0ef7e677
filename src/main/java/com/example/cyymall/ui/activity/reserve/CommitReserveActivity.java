/*
 * Drives the deposit checkout screen for a cart of pre-order items. It is started with the cart
 * list and the shop and site ids, passes them to CommitReserveViewModel, and renders the
 * settlement preview that the view model posts back. Paying needs the agreement toggle to be on.
 * Each pay button records a pay type, and confirming the deposit warning dialog asks the view
 * model to create the order. When the created order arrives with an id, the screen closes, posts
 * CloseReserveEvent and opens the pay page chosen by that pay type; the view model holds the
 * shared state isCanPay, payType, shopId and userBean.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityCommitReserveBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.pay.OrderHeader;
import com.example.cyymall.ui.activity.login.WebViewActivity;
import com.example.cyymall.ui.activity.reserve.adapter.ReserveCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CloseReserveEvent;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.SPUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommitReserveActivity extends CyyBaseVMActivity<ActivityCommitReserveBinding, CommitReserveViewModel> {
    /**
     * Shows the item list of the settlement preview; created in initAdapter and filled by the
     * preview observer.
     */
    private ReserveCommodityAdapter adapter;
    /**
     * Deposit warning dialog, rebuilt on every pay tap; it is the only dialog dismissed in
     * onDestroy.
     */
    private CyyDialog cyyDialog;
    /**
     * Agreement prompt, built on first need and then reused.
     */
    private CyyDialog agreeDialog;
    /**
     * Stock or minimum-quantity tip dialog, replaced each time a tip is shown.
     */
    private CyyDialog dialog;

    /**
     * Entry point; CommitReserveViewModel.initData reads back the same extra keys written here.
     * The list is cast to Serializable, so the caller must pass a list type that implements it,
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public static void IntoCommitReserveActivity(Context context, List<PromoBean> cartList, int siteId, int shopId) {
        Intent intent = new Intent();
        intent.putExtra("cartList", (Serializable) cartList);
        intent.putExtra("siteId", siteId);
        intent.putExtra("shopId", shopId);
        intent.setClass(context, CommitReserveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityCommitReserveBinding getViewBinding() {
        return ActivityCommitReserveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The view model reads the intent and starts the settlement request before the adapter
        // exists; results come through LiveData postValue, which delivers them later on the main
        // thread.
        viewModel.initData(getIntent());
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        adapter = new ReserveCommodityAdapter();
        binding.rvCommodity.setAdapter(adapter);
    }

    private void initDialog() {
        String message = "当前您所支付的是商品订金，订金不支持退款；提货时需补足应付剩余尾款";
        SpannableString spannableString = new SpannableString(message);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.RED);
        // Span ranges are character offsets into the message: 13 to 20 and 25 to 33, where 33 is
        // the message length, so the second range runs to the end. Both ranges are coloured red
        // and set bold, and the offsets must be recomputed if the text changes.
        spannableString.setSpan(foregroundSpan, 13, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 25, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 13, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 25, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cyyDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        cyyDialog.setTitle("【温馨提示】");
        cyyDialog.setMessage(spannableString, null);
        cyyDialog.setYesOnclickListener(getString(R.string.cyy_sure), new CyyDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Confirming closes the warning and creates the order; the pay button that opened
                // this dialog set payType, which later decides which pay page opens.
                cyyDialog.dismiss();
                viewModel.createOrder();
            }
        });
        cyyDialog.setNoOnclickListener(getString(R.string.cyy_cancel), new CyyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                cyyDialog.dismiss();
            }
        });
        cyyDialog.show();
    }

    private void initTipDialog(String tip) {
        // setMessage returns the dialog, so the chained result is kept in the field for the button
        // lambdas to dismiss.
        dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessage(tip);
        dialog.setNoOnclickListener(
                        getString(R.string.cyy_cancel),
                        () -> dialog.dismiss())
                .setYesOnclickListener(getString(R.string.cyy_sure),
                        () -> {
                            // Confirming a stock or minimum-quantity tip leaves the checkout
                            // screen entirely so quantities can be changed.
                            finish();
                            dialog.dismiss();
                        })
                .show();
        // Hides the cancel button after show, so confirm is the only choice.
        dialog.setNoBtnVisible(View.GONE);
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the agreement flag; unboxing does not fail because isCanPay starts as
                // false and both toggles post non-null values.
                boolean isAgree = viewModel.isCanPay.getValue();
                viewModel.isCanPay.postValue(!isAgree);
            }
        });
        binding.tvOtherPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a repeated tap on the same view within the utility's double-click
                // window.
                if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                // Without agreement, shows the agreement prompt instead; agreeing there only turns
                // the flag on, so the buyer must tap pay again.
                if (!viewModel.isCanPay.getValue()) {
                    initAgreeDialog();
                    return;
                }
                // With pay type 1, the order observer opens the replacePay page once the order
                // exists.
                viewModel.payType = 1;
                initDialog();
            }
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (!viewModel.isCanPay.getValue()) {
                    initAgreeDialog();
                    return;
                }
                // With pay type 2, the order observer opens the deposit payment page.
                viewModel.payType = 2;
                initDialog();
            }
        });
        binding.tvYH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same agreement page as the link inside the agreement dialog.
                WebViewActivity.IntoWebViewActivity(mContext, "菜洋洋预订协议", NetConfig.getH5Url() + "protocal?type=cyyReserve");
            }
        });
    }

    private void initAgreeDialog() {
        String message = "您已阅读并同意《菜洋洋预定支付协议》";
        SpannableString spannableString = new SpannableString(message);
        // Offsets 7 to 18 cover the bracketed agreement name up to the end of the 18-character
        // message and make it a link; LinkMovementMethod lets the span receive taps. The spannable
        // is rebuilt on each call but used only when the dialog is first created.
        spannableString.setSpan(new MyClickableSpan(this, "菜洋洋预定支付协议"), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (agreeDialog == null) {
            agreeDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                    .setMessage(spannableString, LinkMovementMethod.getInstance());
        }
        agreeDialog.setNoOnclickListener("拒绝", () -> agreeDialog.dismiss())
                .setYesOnclickListener("同意并继续", () -> {
                    // The prompt is shown only while isCanPay is false, so toggling here turns
                    // agreement on.
                    boolean isAgree = viewModel.isCanPay.getValue();
                    viewModel.isCanPay.postValue(!isAgree);
                    agreeDialog.dismiss();
                })
                .show();
    }

    /**
     * Link span for agreement names in dialog text: it opens a page only for the one name it
     * recognises, and it draws in the app colour without an underline.
     */
    public static class MyClickableSpan extends ClickableSpan {
        private Context context;
        private String name;

        public MyClickableSpan(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        @Override
        public void onClick(View widget) {
            // Any other name makes the link do nothing.
            if ("菜洋洋预定支付协议".equals(name)) {
                WebViewActivity.IntoWebViewActivity(context, "菜洋洋预订协议", NetConfig.getH5Url() + "protocal?type=cyyReserve");
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(CyyColorUtil.getColor(R.color.M0));
            ds.setUnderlineText(false);
            // Keeps the link text without a background fill.
            ds.bgColor = Color.TRANSPARENT;
        }
    }

    @Override
    protected Class<CommitReserveViewModel> getViewModelClass() {
        return CommitReserveViewModel.class;
    }

    @Override
    public void startObserver() {
        // Swaps the agreement icon between its selected and unselected images whenever the flag
        // changes.
        viewModel.isCanPay.observe(this, aBoolean -> {
            if (aBoolean == null) {
                return;
            }
            if (aBoolean) {
                binding.ivAgree.setImageResource(R.mipmap.cart_select);
            } else {
                binding.ivAgree.setImageResource(R.mipmap.ic_cart_not_select);
            }
        });
        viewModel.payBeanMutableLiveData.observe(this, payBean -> {
            if (payBean == null) {
                return;
            }
            OrderHeader orderHeader = payBean.getHeaderVO();
            if (orderHeader == null) {
                return;
            }
            // When the server flags a stock problem, a tip explains it. The stock-limit case wins
            // when its check is set; otherwise the minimum-quantity case is used if present; if
            // neither applies, no tip shows. The preview below is rendered in every case.
            if (!payBean.getValidateStockFlag()) {
                if (payBean.getPreValidateStockVO() != null && payBean.getPreValidateStockVO().isValidateFlag()) {
                    String tip = payBean.getPreValidateStockVO().getSkuName() + "最多购买" + payBean.getPreValidateStockVO().getStockQty() + "份，请重新选择！";
                    initTipDialog(tip);
                } else if (payBean.getPreValidateMinBuyQtyVO() != null) {
                    String tip = payBean.getPreValidateMinBuyQtyVO().getSkuName() + "(" + payBean.getPreValidateMinBuyQtyVO().getMinSaleUnit() + ")" + payBean.getPreValidateMinBuyQtyVO().getStockQty() + "件起购，请在购物车中重新选择购买数量！";
                    initTipDialog(tip);
                }
            }
            // Fills the store line, the item list and four amounts; the last amount is formatted
            // with 20 instead of 16.
            binding.tvStoreName.setText(orderHeader.getShopName() + "｜" + orderHeader.getSiteName());
            adapter.setList(payBean.getItemVOList());
            binding.tvAllMoney.setText(DataUtils.setPriceData(orderHeader.getPlpAmt(),16));
            binding.tvFreight.setText(DataUtils.setPriceData(orderHeader.getPspAmt(),16));
            binding.tvSurplus.setText(DataUtils.setPriceData(orderHeader.getTotalSkuPromoAmt(),16));
            binding.tvAllPay.setText(DataUtils.setPriceData(orderHeader.getPayAmt(),20));
        });
        viewModel.confirmOrderBeanMutableLiveData.observe(this, confirmOrderBean -> {
            if (confirmOrderBean == null) {
                return;
            }
            // Without an order id there is nothing to pay, so the screen stays open and the buyer
            // can tap pay again.
            if (TextUtils.isEmpty(confirmOrderBean.getOrderId())) {
                CyyIconToast.show("未获取到订单号，请重新点击支付获取", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            // A created order ends this screen, and CloseReserveEvent is posted for any
            // subscribers; the pay page below is still started through mContext after finish.
            finish();
            CloseReserveEvent event = new CloseReserveEvent();
            EventBus.getDefault().post(event);
            // The phone number from preferences goes into the pay URL, and the empty default
            // leaves that parameter blank; a null preferences instance means no pay page opens.
            if (SPUtils.getInstance("bsm_sp") == null) {
                return;
            }
            String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
            // Pay type 2 opens the deposit page. Every other type, including 1 from tvOtherPay,
            // opens replacePay, which also needs the stored user's image and nick, so a null
            // userBean stops there.
            if (viewModel.payType == 2) {
                //定金支付
                PayActivity.IntoPayActivity(mContext, confirmOrderBean.getOrderId(), 15, viewModel.shopId, NetConfig.getH5Url() + "payment?phone=" + phone + "&entry=advance");
                return;
            }
            if (viewModel.userBean == null) {
                return;
            }
            PayActivity.IntoPayActivity(mContext, confirmOrderBean.getOrderId(), 10, viewModel.shopId, NetConfig.getH5Pay() + "replacePay?phone=" + phone + "&orderid=" + confirmOrderBean.getOrderId() + "&img=" + viewModel.userBean.getHeaderImg() +
                    "&nick=" + viewModel.userBean.getMemberNick() + "&entry=advance");
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the warning dialog is dismissed here; the agreement and tip dialogs close through
        // their own buttons.
        if (cyyDialog != null) {
            cyyDialog.dismiss();
            cyyDialog = null;
        }
    }
}
