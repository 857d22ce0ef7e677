/*
 * One shared instance holds the WeChat API handle and the listener for the payment under way.
 * Callers set the listener, call initWxApi with the app id, then call pay. pay copies WxPayInfo
 * into a PayReq and either reports a failure at once or leaves the outcome to a later onResp call.
 * Both paths report through notifyFailure or onPaySuccess on whichever listener is set at that
 * moment.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;

/**
 * Hands an order the server has already prepaid with WeChat Pay (WxPayInfo, sent by the H5
 * cashier) to the WeChat app. WeChat reports the outcome to the app's pay callback, which passes
 * it to onResp; only an ERR_OK answer counts as paid. When WeChat is missing or refuses the
 * request, the listener hears a failure at once.
 */
public class WeChatPayManager {

    /**
     * volatile, so the double-checked locking in getInstance sees a fully built instance from any
     * thread.
     */
    private static volatile WeChatPayManager instance;

    /**
     * Null until initWxApi runs; pay treats a null api as a parameter error.
     */
    private IWXAPI api;

    /**
     * Read by pay and by onResp; while it is null, results are dropped.
     */
    private OnPayResultListener payListener;

    private WeChatPayManager() {
    }

    public static WeChatPayManager getInstance() {
        if (instance == null) {
            synchronized (WeChatPayManager.class) {
                if (instance == null) {
                    instance = new WeChatPayManager();
                }
            }
        }
        return instance;
    }

    /**
     * The listener of the payment about to start; it replaces any earlier one.
     */
    public WeChatPayManager setPayListener(OnPayResultListener listener) {
        this.payListener = listener;
        return this;
    }

    public WeChatPayManager initWxApi(Context context, String appId) {
        // The handle is built on the application context, and registerApp registers the app id
        // before any request goes out.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        api.registerApp(appId);
        return this;
    }

    public void pay(Activity activity, WxPayInfo payInfo) {
        // Checks run in this order: no setup or no order, then WeChat not installed, then a
        // refused send. Each stops with its own reason, and nothing is sent for the first two.
        if (api == null || payInfo == null) {
            notifyFailure("支付参数错误");
            return;
        }
        if (!api.isWXAppInstalled()) {
            notifyFailure("未安装微信");
            return;
        }
        // Every field is copied unchanged from the server's WxPayInfo.
        PayReq req = new PayReq();
        req.appId = payInfo.getAppId();
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimeStamp();
        req.sign = payInfo.getSign();
        // sendReq only tells whether the request was handed to WeChat; when it returns true, the
        // result comes later through onResp.
        if (!api.sendReq(req)) {
            notifyFailure("微信支付调起失败");
        }
    }

    /**
     * The answer WeChat gives to the pay request.
     */
    public void onResp(BaseResp resp) {
        // A null answer is ignored, and the listener hears nothing.
        if (resp == null) {
            return;
        }
        // Only ERR_OK counts as success. A cancel gets its own reason, and any other code uses
        // WeChat's errStr when present, else "支付失败".
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (payListener != null) {
                payListener.onPaySuccess();
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            notifyFailure("支付已取消");
        } else {
            notifyFailure(resp.errStr == null ? "支付失败" : resp.errStr);
        }
    }

    private void notifyFailure(String reason) {
        if (payListener != null) {
            payListener.onPayFailure(reason);
        }
    }

    public interface OnPayResultListener {
        void onPaySuccess();

        void onPayFailure(String reason);
    }

    /**
     * The prepaid order as the server signs it for WeChat's PayReq.
     */
    public static class WxPayInfo implements Serializable {
        @SerializedName("appId")
        private String appId;
        @SerializedName("partnerId")
        private String partnerId;
        @SerializedName("prepayId")
        private String prepayId;
        @SerializedName("package")
        private String packageValue;
        @SerializedName("nonceStr")
        private String nonceStr;
        @SerializedName("timeStamp")
        private String timeStamp;
        @SerializedName("sign")
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
