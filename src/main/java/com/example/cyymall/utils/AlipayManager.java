/*
 * Singleton that runs an Alipay payment and reports the result to one listener. setPayListener
 * must come before pay. The listener is read only when the answer arrives on the main thread, so
 * whichever listener is set at that moment receives it.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands a signed Alipay order string (sent by the H5 cashier) to Alipay's PayTask on a worker
 * thread, since PayTask blocks until Alipay answers, and reports the answer to the listener on the
 * main thread: resultStatus "9000" is paid, anything else is not.
 */
public class AlipayManager {

    private static volatile AlipayManager instance;

    /**
     * Bound to the main looper so that onPayResult, and the listener, always run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnPayResultListener payListener;

    private AlipayManager() {
    }

    public static AlipayManager getInstance() {
        if (instance == null) {
            synchronized (AlipayManager.class) {
                if (instance == null) {
                    instance = new AlipayManager();
                }
            }
        }
        return instance;
    }

    /**
     * The listener of the payment about to start; it replaces any earlier one.
     */
    public AlipayManager setPayListener(OnPayResultListener listener) {
        this.payListener = listener;
        return this;
    }

    public void pay(Activity activity, String orderInfo) {
        new Thread(() -> {
            // Runs on the new thread because payV2 blocks until the Alipay screen returns.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            mainHandler.post(() -> onPayResult(result));
        }).start();
    }

    /**
     * Alipay's answer: resultStatus, result and memo.
     */
    public void onPayResult(Map<String, String> result) {
        // With no listener set, the result is dropped.
        if (payListener == null) {
            return;
        }
        if (result != null && "9000".equals(result.get("resultStatus"))) {
            payListener.onPaySuccess();
        } else if (result != null && "6001".equals(result.get("resultStatus"))) {
            payListener.onPayFailure("支付已取消");
        } else {
            // Any other status, and a null result, uses the memo. It falls back to the generic
            // failure text when the memo is null or empty.
            String memo = result == null ? null : result.get("memo");
            payListener.onPayFailure(memo == null || memo.isEmpty() ? "支付失败" : memo);
        }
    }

    public interface OnPayResultListener {
        void onPaySuccess();

        void onPayFailure(String reason);
    }
}
