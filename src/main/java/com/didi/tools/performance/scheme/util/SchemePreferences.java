/*
 * Process-wide wrapper over a private SharedPreferences file that holds the scheme upload
 * settings. One lazily created instance keeps a single Editor, and every put, remove or clear
 * commits at once. As a result, a value written by SchemeHandler can be read straight away by
 * LaunchUploader. The key constants name the four values those two classes exchange.
 */
package com.didi.tools.performance.scheme.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SchemePreferences {

    public final static String KEY_ENABLE_UPLOAD = "enable_upload_flag";
    public final static String KEY_JOB_ID = "job_id";
    public final static String KEY_APP_VERSION = "app_version";
    public final static String KEY_BUILD_VERSION = "build_version";
    public final static String PREFS_NAME = "performance_scheme";

    /**
     * A single editor is created in the constructor and reused for all writes, so it is shared by
     * every caller of the instance.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private Context context;

    private SchemePreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /**
     * volatile lets threads see the fully built instance once the double-checked lock in
     * getInstance has published it.
     */
    private static volatile SchemePreferences instance = null;

    /**
     * Only the context from the first call is used; later calls return the same instance and
     * ignore the context they pass.
     */
    public static SchemePreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (SchemePreferences.class) {
                if (instance == null) {
                    instance = new SchemePreferences(context);
                }
            }
        }
        return instance;
    }

    /**
     * 存数据
     */
    public void putString(String key, String value) {
        // A null or empty value removes the key rather than storing "", so getString then returns
        // the caller's default.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commitChanges();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commitChanges();
    }

    public void clear() {
        editor.clear();
        commitChanges();
    }

    private void commitChanges() {
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * 取数据
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commitChanges();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commitChanges();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
