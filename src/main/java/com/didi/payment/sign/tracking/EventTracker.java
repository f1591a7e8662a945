/*
 * Sends analytics events through the Omega SDK. The general path tags each event with the
 * passenger id and city id from the user parameters. Bind failures are mapped from an error number
 * to a per-channel event id and are sent with only the error message.
 */
package com.didi.payment.sign.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.params.UserParamsUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(Context mContext, String eventId) {
        // Starts from a fresh empty map, so only the two user keys are sent.
        trackEvent(mContext, eventId, new HashMap<String, Object>());
    }

    public static void trackEvent(Context mContext, String eventId, Map<String, Object> params) {
        Map userInfo = UserParamsUtil.getParams(mContext);
        // Writes into the caller's map, so that map must be mutable and keeps these keys after the
        // call; an existing passenger_id or city_id is overwritten.
        params.put(TrackConstants.ParamKeys.passengerId, userInfo.get("uid"));
        params.put(TrackConstants.ParamKeys.cityId, userInfo.get("city_id"));
        OmegaSDK.trackEvent(eventId, params);
    }

    public static void trackBindError(int error_no, String error_msg) {
        String event = null;
        switch (error_no) {
            case 133:
                event = TrackConstants.EventIds.wechatBindError;
                break;
            case 134:
                event = TrackConstants.EventIds.alipayBindError;
                break;
            case 194:
                event = TrackConstants.EventIds.wechatBindError;
                break;
        }

        // Any other error number leaves event null, so nothing is sent; for example, 134 sends the
        // Alipay event and 500 sends nothing.
        if (!TextUtils.isEmpty(event)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", error_msg);
            OmegaSDK.trackEvent(event, "", params);
        }
    }
}
