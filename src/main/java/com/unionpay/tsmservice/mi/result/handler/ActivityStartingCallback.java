/*
 * Wraps a ResultCallback so that a result flagged with startActivity equal to 1 launches the
 * activity named in the bundle instead of reaching the caller. Other results, and every error, go
 * to the wrapped callback when it is non-null.
 */
package com.unionpay.tsmservice.mi.result.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.mi.CallbackStub;
import com.unionpay.tsmservice.mi.ResultCallback;

class ActivityStartingCallback extends CallbackStub {
    private final Context context;
    private final ResultCallback callback;

    ActivityStartingCallback(ResultCallback callback, Context context) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(Bundle bundle) throws RemoteException {
        // A result asking for an activity launch is handled here instead of being forwarded
        if (bundle.getInt("startActivity", -1) == 1) {
            String packageName = bundle.getString("activityPackageName", "");
            String activityPath = bundle.getString("activityPath", "");
            // -1 stands for no flag, so the intent's default flags are replaced only when a value
            // was supplied.
            int flags = bundle.getInt("startActivityFlag", -1);
            // When the context is null or the package or activity path is missing or empty,
            // nothing is launched and nothing is forwarded.
            if (!(this.context == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(activityPath))) {
                ComponentName componentName = new ComponentName(packageName, activityPath);
                Intent intent = new Intent();
                Bundle extras = new Bundle();
                // Only packageName and encryptData are copied into the launched activity's extras,
                // and other bundle keys are dropped.
                extras.putString("packageName", bundle.getString("packageName"));
                extras.putString("encryptData", bundle.getString("encryptData"));
                intent.putExtras(extras);
                if (flags != -1) {
                    intent.setFlags(flags);
                }
                intent.setComponent(componentName);
                this.context.startActivity(intent);
            }
        } else if (this.callback != null) {
            this.callback.onResult(bundle);
        }
    }

    @Override
    public void onError(String code, String message) throws RemoteException {
        if (this.callback != null) {
            this.callback.onError(code, message);
        }
    }
}
