/*
 * Lazily created singleton; the one-argument log uses the DriverLog tag, the two-argument form the
 * caller's tag, both at info level.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * 业务日志服务，输出到 android.util.Log。
 */
public class LogService {
    private static final String TAG = "DriverLog";

    private LogService() {
    }

    private static class InstanceHolder {
        private static final LogService INSTANCE = new LogService();
    }

    public static LogService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void log(String msg) {
        log(TAG, msg);
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
