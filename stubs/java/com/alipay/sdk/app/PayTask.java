/* Stand-in for Alipay SDK's PayTask (com.alipay.sdk.app): a plain stand-in for the billing service, which can't be had here. Only the members this app calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No payment can be made here: payV2 always answers that the user cancelled ("6001"), unless a
 * test has set another outcome with setResultForTest.
 */
public class PayTask {

    private static final String USER_CANCELLED = "6001";

    private static volatile String resultStatusForTest;

    /** The activity the real service would show its payment screen over; none is shown here. */
    public PayTask(Activity activity) {
    }

    /**
     * Answers at once with the map Alipay returns: "resultStatus", "result" (empty, as no signed
     * response exists here) and "memo" (what the status means). Call it off the main thread, as
     * the real one blocks.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = resultStatusForTest != null ? resultStatusForTest : USER_CANCELLED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", memo(status));
        return result;
    }

    /**
     * FOR TESTS ONLY: makes every later payV2 answer with this resultStatus (e.g. "9000" paid,
     * "4000" failed); null restores the default "6001". No app, start or setting code may call it.
     */
    public static void setResultForTest(String resultStatus) {
        resultStatusForTest = resultStatus;
    }

    private static String memo(String status) {
        switch (status) {
            case "9000":
                return "订单支付成功";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            default:
                return "支付结果未知";
        }
    }
}
