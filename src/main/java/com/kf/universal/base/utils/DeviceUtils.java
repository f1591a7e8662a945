/*
 * Keeps one random UUID per key in a private preferences file, so the same id comes back on every
 * run until app data is cleared.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUtils {
    private static final String PREFS_NAME = "universal_pay_device";

    /**
     * 本机的设备 id：首次按 key 生成并保存，之后读出同一个值。
     */
    public static synchronized String getDeviceId(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
