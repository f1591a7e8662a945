/*
 * Reads and writes typed values in the private SharedPreferences file named "payment". Each method
 * opens the file from the passed Context the first time any of them runs and caches it in a static
 * field, so later calls reuse it whatever Context they pass. Writes use apply, which updates the
 * in-memory values at once and saves them to disk in the background.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PaymentPrefs {

    private static String prefsName = "payment";

    /**
     * Null until the first call of any method, then shared by all of them.
     */
    private static SharedPreferences prefs;

    public static void setStringSet(Context ctx, String key, Set<String> value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        // apply reports no failure, but a read right after this call already sees the new value.
        prefs.edit().putStringSet(key, value).apply();
    }

    public static Set<String> getStringSet(Context ctx, String key, Set<String> defaultVal) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        // SharedPreferences requires that callers not modify the returned set; copy it before
        // changing it.
        return prefs.getStringSet(key, defaultVal);
    }

    public static void setInt(Context ctx, String key, int value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).apply();
    }

    public static int getInt(Context ctx, String key, int defaultVal) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defaultVal);
    }

    public static void setBoolean(Context ctx, String key, boolean value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context ctx, String key, boolean defaultVal) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defaultVal);
    }

    public static void setString(Context ctx, String key, String value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(Context ctx, String key, String defaultVal) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultVal);
    }

    /**
     * Removing a key that is not stored does nothing; later gets for it return their defaultVal.
     */
    public static void remove(Context ctx, String key) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).apply();
    }


}
