/*
 * Builds a fresh mutable map on every call, so callers may add their own entries.
 */
package com.didi.payment.base.params;

import android.content.Context;

import com.didi.sdk.foundation.passport.store.DriverInfoStore;
import com.didi.sdk.foundation.passport.store.IMConfigStore;

import java.util.HashMap;
import java.util.Map;

public class UserParamsUtil {

    /**
     * 当前登录司机的 uid（登录 SDK）与城市 id（司机信息存储）。
     */
    public static Map<String, Object> getParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", IMConfigStore.getInstance(context).getLoginDriverId());
        // A missing city id becomes an empty string, while uid is whatever the store returns.
        params.put("city_id", DriverInfoStore.getInstance(context).getString(DriverInfoStore.DRIVER_CITY_ID, ""));
        return params;
    }
}
