/*
 * Stand-in for the finance pay SDK (a billing service, not rebuilt here): every payment answers
 * through the failure callback. It keeps the last params and app id it was given. Only a test's
 * own call to setAnswer may choose success or cancel.
 */
package com.fin.pay.pay;

import android.content.Context;

import com.fin.pay.pay.model.pay.FinPaySDKPayParams;

public class FinPayTask {
    public static final int FAIL = 0;
    public static final int SUCCESS = 1;
    public static final int CANCEL = 2;

    private static final FinPayTask INSTANCE = new FinPayTask();
    private static int answer = FAIL;

    public FinPaySDKPayParams lastParams;
    public String lastAppId;

    public interface CallBack {
        /**
         * Paid.
         */
        void onSuccess();

        /**
         * Cancelled by the user.
         */
        void onCancel();

        /**
         * Failed.
         */
        void onFail();
    }

    public static FinPayTask getInstance() {
        return INSTANCE;
    }

    public void pay(Context context, FinPaySDKPayParams params, String appId, CallBack callBack) {
        lastParams = params;
        lastAppId = appId;
        if (answer == SUCCESS) {
            callBack.onSuccess();
        } else if (answer == CANCEL) {
            callBack.onCancel();
        } else {
            callBack.onFail();
        }
    }

    /**
     * For tests only; FAIL restores the unpaid answer.
     */
    public static void setAnswer(int result) {
        answer = result;
    }
}
