/*
 * Posts runnables to one Handler bound to the main Looper, created when the class loads, so work
 * posted from any thread runs on the main thread.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上执行任务。
 */
public class HandlerUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Removes only pending posts of this exact Runnable instance, so the caller must pass the
        // same object it posted.
        MAIN_HANDLER.removeCallbacks(runnable);
    }
}
