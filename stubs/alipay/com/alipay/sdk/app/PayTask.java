// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask. Nothing is paid: every order is
// answered as cancelled by the user (resultStatus 6001), a missing one as failed (4000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        boolean noOrder = orderInfo == null || orderInfo.isEmpty();
        result.put("resultStatus", noOrder ? "4000" : "6001");
        result.put("result", "");
        result.put("memo", noOrder ? "order info missing" : "user cancelled");
        return result;
    }
}
