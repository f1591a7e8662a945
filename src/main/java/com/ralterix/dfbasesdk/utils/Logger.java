package com.ralterix.dfbasesdk.utils;

import android.util.Log;

/**
 * 基础 SDK 的日志。
 */
public class Logger {
    private static final String TAG = "dfbasesdk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
