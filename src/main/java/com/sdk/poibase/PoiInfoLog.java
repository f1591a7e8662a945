package com.sdk.poibase;

import android.util.Log;

/**
 * POI SDK 的信息日志。
 */
public class PoiInfoLog {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
