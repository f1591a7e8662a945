package com.sdk.poibase;

import android.util.Log;

/**
 * POI SDK 的调试日志。
 */
public class PoiDebugLog {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
