/*
 * Passes result bundles through unchanged and wraps the caller's callback in
 * ActivityStartingCallback, so results that request a launch start it with the given context.
 */
package com.unionpay.tsmservice.mi.result.handler;

import android.content.Context;
import android.os.Bundle;

import com.unionpay.tsmservice.mi.ResultCallback;

public class RealNameAuthenticationResultHandler extends BaseResultHandler {
    public RealNameAuthenticationResultHandler(int i, ResultCallback resultCallback, Context context) {
        super(i, new ActivityStartingCallback(resultCallback, context));
    }

    @Override
    protected Bundle processBundle(Bundle bundle) {
        return bundle;
    }
}
