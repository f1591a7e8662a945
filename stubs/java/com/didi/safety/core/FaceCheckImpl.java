/*
 * Stand-in for the face-verification SDK (camera + identity server, not rebuilt here): every
 * check answers "not verified" through the callback it is given.
 */
package com.didi.safety.core;

import android.content.Context;

import com.didi.safety.god.ResultListener;
import com.didi.safety.god.api.GodApi;
import com.didi.safety.shannon.api.callback.ShannonCallback;
import com.didi.safety.shannon.api.callback.ShannonResult;

import org.json.JSONObject;

public class FaceCheckImpl {
    private static ResultListener resultListener;

    public static void init(Context context) {
    }

    public static void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    public static void start(GodApi.Params params, GodApi.Callback callback, boolean fromH5, String source) {
        callback.onResult(notVerified());
    }

    public static void start(JSONObject params, ShannonCallback callback, boolean fromH5, String source) {
        callback.onResult(notVerified());
    }

    private static ShannonResult notVerified() {
        return new ShannonResult(ShannonResult.CODE_NOT_VERIFIED, "not verified");
    }
}
