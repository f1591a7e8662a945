/*
 * Writes map-config messages to Log.d under the caller's tag.
 */
package com.didi.sdk.map.common.base.mapconfig;

import android.util.Log;

/**
 * 地图配置的日志。
 */
public class MapLog {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
