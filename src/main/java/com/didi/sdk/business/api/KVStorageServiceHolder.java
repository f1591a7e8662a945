/*
 * init must run before getStorage, which otherwise fails on the null context; each getStorage call
 * wraps the named SharedPreferences in a new Storage.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名字分开的键值存储，存在同名的 SharedPreferences 中。
 */
public class KVStorageServiceHolder {
    private Context context;

    private KVStorageServiceHolder() {
    }

    private static class InstanceHolder {
        private static final KVStorageServiceHolder INSTANCE = new KVStorageServiceHolder();
    }

    public static KVStorageServiceHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context so no Activity is retained.
        this.context = context.getApplicationContext();
    }

    public Storage getStorage(String name) {
        return new Storage(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static class Storage {
        private final SharedPreferences sp;

        /**
         * Package-private, so outside code gets a Storage through getStorage.
         */
        Storage(SharedPreferences sp) {
            this.sp = sp;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return sp.getBoolean(key, defaultValue);
        }

        public int getInt(String key, int defaultValue) {
            return sp.getInt(key, defaultValue);
        }

        public void putBoolean(String key, boolean value) {
            // apply updates memory at once and persists in the background, so a following get sees
            // the new value.
            sp.edit().putBoolean(key, value).apply();
        }

        public void putInt(String key, int value) {
            sp.edit().putInt(key, value).apply();
        }
    }
}
