/*
 * Sends analytics events through the tracking SDK. When PayParamsHolder holds parameters, it first
 * adds the current order's fields to the argument map, so both overloads end in one SDK call that
 * carries that context.
 */
package com.kf.universal.base.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(String event) {
        trackEvent(event, null);
    }

    public static void trackEvent(String event, Map<String, Object> args) {
        // Attach the current order's parameters to every event when available
        UniversalPayParams params = PayParamsHolder.INSTANCE.getParams();
        if (null != params) {
            // A null map is replaced so the order fields can still be attached. A caller's map is
            // changed in place and keeps these keys after the call. With no params held, args goes
            // to the SDK unchanged, even if null.
            if (args == null) {
                args = new HashMap<>();
            }
            args.put(TrackingKeys.ParamKeys.BUSINESS_ID, params.bid);
            args.put(TrackingKeys.ParamKeys.ORDER_ID, params.oid);
            args.put(TrackingKeys.ParamKeys.ORDER_STATUS, params.orderStatus);
            args.put(TrackingKeys.ParamKeys.CAR_LEVEL, params.carLevel);
            // Prepaid orders always report source 1, whatever params.source holds.
            args.put(TrackingKeys.ParamKeys.SOURCE, params.isPrepay ? 1 : params.source);
        }

        OmegaSDK.trackEvent(event, args);
    }
}
