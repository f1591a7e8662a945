/*
 * Performs no payment: pay reports onComplete at once if a callback is set, every check passes,
 * and type and priority are both 0.
 */
package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.PrepayInfo;

public class InnerPayMethod extends PayMethod {
    public InnerPayMethod(Context context) {
        super(context);
    }

    @Override
    public void pay(PrepayInfo payModel) {
        // With no callback set, pay has no effect.
        if (mCallBack != null) {
            mCallBack.onComplete();
        }
    }

    @Override
    public int getPayType() {
        return 0;
    }

    @Override
    public <T> boolean isAvailable(T t) {
        return true;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public <T> boolean checkParams(T t) {
        return true;
    }
}
