/*
 * Writes debug-level Logcat messages, always under the single TrackLib tag.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * 轨迹 SDK 的日志。
 */
public class TrackLog {
    private static final String TAG = "TrackLib";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
