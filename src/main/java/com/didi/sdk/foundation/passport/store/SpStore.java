/*
 * Base class that opens one private SharedPreferences file per subclass and offers typed getters
 * plus clear. The constructor calls the abstract getSpName before the subclass constructor body
 * has run, so implementations must not depend on subclass instance fields. All reads go straight
 * to the SharedPreferences object.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * desc：SharedPreference存储基类
 */

public abstract class SpStore {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Created once in the constructor and reused for every write, so clear works through this
     * shared editor.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;


    /**
     * Falls back to the runtime class's simple name as the file name when StringUtils.isEmpty
     * judges getSpName's result empty.
     */
    public SpStore(Context context) {
        String spName = getSpName();
        sp = context
                .getSharedPreferences(StringUtils.isEmpty(spName) ? this.getClass().getSimpleName()
                        : spName, Context.MODE_PRIVATE);

        editor = sp.edit();
    }

    /**
     * 返回一个sp名称，如果返回空或则空字符，则表明使用该类名当sp名称
     */
    protected abstract String getSpName();


    public boolean contains(String key) {
        return sp.contains(key);
    }


    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void clear() {
        // Clears through the shared editor and applies it at once.
        editor.clear().apply();
    }

}
