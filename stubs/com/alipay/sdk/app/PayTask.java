// Stand-in for Alipay's SDK class com.alipay.sdk.app.PayTask (it needs the Alipay app and
// Alipay's servers). pay answers at once, in the result form the Alipay SDK returns
// (resultStatus={..};memo={..};result={..}); every payment stays unpaid (6001, cancelled by the
// user) unless a test's own call to setAnswer has chosen another status.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile String answerStatus = "6001";
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        String result = "9000".equals(answerStatus) ? orderInfo + "&success=\"true\"" : "";
        String memo = "6001".equals(answerStatus) ? "用户中途取消" : "";
        return "resultStatus={" + answerStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /** For tests only: the status that the following payments answer ("6001" again to reset). */
    public static void setAnswer(String resultStatus) {
        answerStatus = resultStatus;
    }

    /** The order string of the last payment, or null before any. */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
