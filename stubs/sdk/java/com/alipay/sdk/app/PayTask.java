/*
 * Stand-in for Alipay's com.alipay.sdk.app.PayTask (Alipay App Pay SDK, not served by any registry
 * here), written from its one caller, AlipayManager: payV2(orderInfo, showLoading) hands a signed
 * order string to Alipay and blocks until Alipay answers with resultStatus / result / memo.
 * Alipay cannot be reached here, so the payment is never made: every call answers "4000" (order
 * payment failed), as the SDK does when it cannot pay.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once, unlike Alipay's blocking call, and ignores both arguments.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用");
        return result;
    }
}
