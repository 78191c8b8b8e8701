/*
 * Stand-in for the Alipay App Pay SDK's com.alipay.sdk.app.PayTask (billing; the SDK is not served by any
 * registry here). Only the members the app calls. It takes no payment: every call answers unpaid, a result
 * whose resultStatus is not "9000", with a memo the app shows.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the order described by orderInfo; here always unpaid (resultStatus "4000"). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
