/*
 * Reads strings from a private preferences file kept apart from the device-id file.
 */
package com.kf.universal.base.utils;

import android.content.Context;

/**
 * 支付模块的本地存储。
 */
public class StoreUtils {
    private static final String PREFS_NAME = "universal_pay_store";

    /**
     * 没有存过时返回空字符串。
     */
    public static String getString(Context context, String key) {
        // The empty-string default means callers never get null for a missing key.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
