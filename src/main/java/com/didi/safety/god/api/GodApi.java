/*
 * Static entry point that sets up the base SDK, logging, hybrid module registration and face
 * checking, then launches a check. Callers first run one of the init overloads, which store
 * appKey, mode and AppInfo in static fields that every later call shares. They then build a Params
 * with Builder and pass it to a start method. The context-based start copies Params into a
 * JSONObject before handing it to FaceCheckImpl, and results reach the ResultListener registered
 * through setListener.
 */
package com.didi.safety.god.api;

import android.content.Context;
import android.text.TextUtils;

import com.didi.onehybrid.FusionEngine;
import com.didi.safety.core.FaceCheckImpl;
import com.didi.safety.god.AppInfo;
import com.didi.safety.god.ResultListener;
import com.didi.safety.god.fusion.SafetyGodModule;
import com.didi.safety.shannon.api.callback.ShannonCallback;
import com.didi.safety.shannon.api.callback.ShannonResult;
import com.didichuxing.dfbasesdk.BaseSdk;
import com.didichuxing.dfbasesdk.utils.CheckUtils;
import com.didichuxing.dfbasesdk.utils.DebugUtils;
import com.didichuxing.dfbasesdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GodApi {

    public static final int MODE_LIGHT = 1;
    public static final int MODE_STANDARD = 4;
    /**
     * Only the four-argument init sets this; otherwise it stays 0, which is neither MODE_LIGHT nor
     * MODE_STANDARD.
     */
    public static int mode;
    /**
     * Stays null until setSessionId is called; getSessionId is the only reader here.
     */
    private static String sessionId;
    public static String appKey;
    private static AppInfo appInfo;
    private static ResultListener listener;


    /**
     * Runs the base SDK, logging, module registration and face-check setup in that order. Every
     * other init overload funnels into this one, so calling two overloads repeats all four steps.
     */
    @Deprecated
    public static void init(Context context) {
        BaseSdk.init(context);
        LogUtil.init();
        FusionEngine.registerModule("SafetyGodModule", SafetyGodModule.class);
        FaceCheckImpl.init(context);
    }

    public static void init(Context context, String appKey) {
        // The key is stored even though the base setup receives only the context.
        GodApi.appKey = appKey;
        init(context);
    }

    /**
     * Stores mode and appKey first, then runs init(context, appInfo), which does the base setup
     * before recording appInfo.
     */
    public static void init(Context context, AppInfo appInfo, String appKey, int mode) {
        GodApi.mode = mode;
        GodApi.appKey = appKey;
        init(context, appInfo);
    }

    public static void init(Context context, AppInfo appInfo) {
        init(context);
        // Assigned after the base setup, so hasAppInfo stays false until that setup has returned.
        GodApi.appInfo = appInfo;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * Passes the Params object itself rather than a JSON copy; the last two arguments match those
     * of the context-based start.
     */
    public static void start(Params params, Callback callback) {
        FaceCheckImpl.start(params, callback, false, "1");
    }

    public static boolean hasAppInfo() {
        return appInfo != null;
    }

    public static String getAppName() {
        // Guards the dereference below. After init(context) or init(context, appKey), appInfo is
        // null and this check fails.
        CheckUtils.checkState(hasAppInfo(), "clientAppInfo==null!!!");
        return appInfo.getAppName();
    }

    public static void setListener(ResultListener listener) {
        // Kept for dispatchResult and also handed to FaceCheckImpl, so both result paths reach the
        // same listener.
        GodApi.listener = listener;
        FaceCheckImpl.setResultListener(listener);
    }

    /**
     * Drops the result silently when no listener is set or the text is null or empty; for example,
     * dispatchResult("") calls nothing.
     */
    public static void dispatchResult(String result) {
        if (listener == null ) {
            return;
        }
        if(TextUtils.isEmpty(result)){
            return;
        }
        listener.onResult(result);
    }

    public static void start(Context context, Params config, ShannonCallback listener) {
        // A null context or config throws only in debug builds; otherwise the method returns
        // without starting a check or calling the callback.
        if (context == null) {

            if (DebugUtils.isDebug()) {
                throw new NullPointerException(" context should not be null");
            } else {
                return;
            }
        }
        if (config == null) {
            if (DebugUtils.isDebug()) {
                throw new NullPointerException(" config should not be null");
            } else {
                return;
            }
        }
        // The keys mirror the Params fields. With org.json, putting a null value removes the key,
        // so unset strings are simply absent from the object.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("keeperId",config.getKeeperId());
            jsonParams.put("bizCode", config.getBizCode());
            jsonParams.put("token", config.getToken());
            jsonParams.put("cardArray", config.getCardArray());
            jsonParams.put("debug", config.isDebug());
            jsonParams.put("debugEnv", config.getDebugEnv());
            jsonParams.put("style", config.getStyle());
            jsonParams.put("enableScreenRecord", config.getEnableScreenRecord());
            jsonParams.put("cameraPermissionInstructions", config.getCameraPermissionInstructions());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FaceCheckImpl.start(jsonParams, listener, false, "1");
    }

    public static void clear(String flow) {
        // No-op.
    }

    /**
     * Fills a single Params instance, and build returns that same object. Setters called after
     * build still change it, and repeated builds share it.
     */
    public static class Builder {
        private Params params = new Params();

        public Builder setDebug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public Builder setDebugEnv(String debugEnv) {
            params.debugEnv = debugEnv;
            return this;
        }

        public Builder setEnableScreenRecord(int enableScreenRecord) {
            params.enableScreenRecord = enableScreenRecord;
            return this;
        }

        public Builder setToken(String token) {
            params.token = token;
            return this;
        }

        public Builder setStyle(int style) {
            params.style = style;
            return this;
        }

        public Builder setCardArray(String cardArray) {
            params.cardArray = cardArray;
            return this;
        }

        public Builder setKeeperId(String keeperId) {
            params.keeperId = keeperId;
            return this;
        }

        public Builder setCameraPermissionInstructions(String cameraPermissionInstructions) {
            params.cameraPermissionInstructions = cameraPermissionInstructions;
            return this;
        }

        public Builder setBizCode(String bizCode) {
            params.bizCode = bizCode;
            return this;
        }

        public Params build() {
            return params;
        }
    }

    /**
     * Set only through Builder. Ints that are never set stay 0, and strings that are never set
     * stay null.
     */
    public static class Params {

        private boolean debug;
        private String debugEnv;
        private int enableScreenRecord;
        private String token;
        private int style = 0;
        private String cardArray;
        private String cameraPermissionInstructions;
        private String bizCode;
        private String keeperId;

        public boolean isDebug() {
            return debug;
        }

        public String getDebugEnv() {
            return debugEnv;
        }

        public int getEnableScreenRecord() {
            return enableScreenRecord;
        }

        public String getToken() {
            return token;
        }

        public String getBizCode() {
            return bizCode;
        }

        public String getKeeperId() {
            return keeperId;
        }


        public String getCardArray() {
            return cardArray;
        }


        public int getStyle() {
            return style;
        }

        public String getCameraPermissionInstructions() {
            return cameraPermissionInstructions;
        }
    }


    /**
     * Receives the outcome of a check started through start(Params, Callback).
     */
    public interface Callback {
        void onResult(ShannonResult result);
    }
}
