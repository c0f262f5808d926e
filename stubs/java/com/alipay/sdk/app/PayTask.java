// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask). No payment is made here: every order comes back unpaid, as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Answers as the SDK does when the payer leaves the cashier: resultStatus 6001, a memo and no
     * result. Never 9000 (paid).
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
