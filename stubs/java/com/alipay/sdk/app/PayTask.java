// Stand-in for the Alipay SDK's PayTask: no payment service here, so payV2 answers unpaid unless a test has set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> sNextResult;

    public PayTask(Activity activity) {
    }

    // The answer the next payV2 gives; only tests set it.
    public static void setNextResult(Map<String, String> result) {
        sNextResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = sNextResult;
        sNextResult = null;
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "支付宝不可用");
        }
        return result;
    }
}
