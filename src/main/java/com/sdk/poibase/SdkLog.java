package com.sdk.poibase;

import android.util.Log;

/**
 * POI SDK 的调试日志，format 由 args 填充。
 */
public class SdkLog {

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
