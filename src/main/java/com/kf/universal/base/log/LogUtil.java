/*
 * Thin wrappers over android.util.Log: d logs at debug level and fi at info level, both with the
 * caller's tag.
 */
package com.kf.universal.base.log;

import android.util.Log;

/**
 * 支付模块日志：d 为调试日志，fi 为需要保留的信息日志。
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
