/*
 * Debounces clicks with one timestamp shared across the process, so a click on any view can
 * suppress a click on another view inside the window.
 */
package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击。
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    /**
     * 距上一次点击不足 500 ms 时返回 true，这次点击应被忽略。
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long interval = now - lastClickTime;
        // Example: a click at 1000 ms is accepted; one at 1300 ms is rejected and leaves the
        // timestamp at 1000; one at 1600 ms is accepted. A negative interval passes and resets the
        // timestamp.
        if (interval >= 0 && interval < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
