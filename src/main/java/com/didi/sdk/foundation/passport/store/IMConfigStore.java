/*
 * SharedPreferences store named imconfig that reads the driver's phone and driver id and caches
 * both in static volatile fields, so repeat reads skip preferences. getDriverIdAsLong relies on
 * getDriverIdString. While the cached id is 0, that string comes from the new_driver_id preference
 * (default "0"), and the parsed long is kept once it is non-zero. getLoginDriverId skips
 * preferences and asks the login SDK for its uid.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.tools.utils.StringUtils;
import com.didi.unifylogin.api.LoginApi;

/**
 * 本地存储IM数据
 */
public final class IMConfigStore extends SpStore {

    private static IMConfigStore instance;

    public static final String BOTTOM_BAR_FIRST_POP_TIPS = "bottom_bar_first_pop_tips";

    public static final String GUIDE_VERSION = "guide_version";

    public static final String MIN_SYS = "min_sys";

    public static final String HAVE_NEW_VERSION = "have_new_version";

    public static final String CANCEL_MAP = "cancel_map";
    /**
     * Zero means not loaded. A stored id that parses to 0, or fails to parse, leaves it at 0, so
     * the lookup repeats on every call.
     */
    private static volatile long cachedDriverId = 0;
    private static volatile String cachedValueA;
    private static volatile String cachedValueB;
    private static volatile String cachedPhone;

    private IMConfigStore(Context context) {
        super(context);
    }

    public static IMConfigStore getInstance(Context context) {
        synchronized (IMConfigStore.class) {
            if (instance == null) {
                synchronized (IMConfigStore.class) {
                    if (instance == null) {
                        instance = new IMConfigStore(context);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    protected String getSpName() {
        return "imconfig";
    }

    /**
     * While StringUtils.isEmpty accepts the cached value, it rechecks under the class lock and
     * reloads driver_phone with a null default. A missing phone is therefore looked up again on
     * the next call.
     */
    public String getPhone() {
        if (StringUtils.isEmpty(cachedPhone)) {
            synchronized (IMConfigStore.class) {
                if (StringUtils.isEmpty(cachedPhone)) {
                    cachedPhone = getString("driver_phone", null);
                }
            }
        }
        return cachedPhone;
    }

    public String getLoginDriverId() {
        return LoginApi.store().getUid();
    }

    /**
     * Example: new_driver_id "12345" yields 12345, which is cached for later calls. "abc" makes
     * Long.parseLong throw; the exception is logged and 0 is returned.
     */
    public long getDriverIdAsLong() {
        try {
            if (cachedDriverId == 0) {
                cachedDriverId = Long.parseLong(getDriverIdString());
            }
        } catch (Exception e) {
            LogService.getInstance().log("uid parse long has exception, current uid is: " + getDriverIdString() + "NumberFormatException, rturn 0");
        }
        if (cachedDriverId == 0) {
            LogService.getInstance().log("IMLog   getdddrrrrt()  IMDLong=" + cachedDriverId);
        }
        return cachedDriverId;
    }

    /**
     * Once cachedDriverId is non-zero, this returns it as text without reading preferences.
     * Otherwise it reads new_driver_id, which can come back empty if it was stored that way.
     */
    public String getDriverIdString() {
        String ddc = String.valueOf(cachedDriverId);
        synchronized (IMConfigStore.class) {
            if (cachedDriverId == 0) {
                ddc = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(ddc)) {
                    LogService.getInstance().log("IMLog getdddid() IMDddc=" + ddc);
                }
            }
            return ddc;
        }
    }

}
