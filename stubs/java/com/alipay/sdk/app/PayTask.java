/*
 * Stand-in for the Alipay SDK (a billing service, not rebuilt here): every payment answers unpaid
 * with a failure status. Only a test's own call to setAnswer may set another result text.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String UNPAID = "resultStatus={4000};result={};memo={payment service unavailable}";
    private static String answer = UNPAID;

    public PayTask(Activity activity) {
    }

    /**
     * Ignores both arguments; the real SDK pays for orderInfo.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return answer;
    }

    /**
     * For tests only; null restores the unpaid answer.
     */
    public static void setAnswer(String resultText) {
        answer = resultText == null ? UNPAID : resultText;
    }
}
