/*
 * Singleton that passes business tracking events straight to OmegaSDK.trackEvent. The one-argument
 * form sends a new empty parameter map, so OmegaSDK never gets null params from this class.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务埋点，交给 Omega 上报。
 */
public class OmegaTracker {

    private OmegaTracker() {
    }

    private static class InstanceHolder {
        private static final OmegaTracker INSTANCE = new OmegaTracker();
    }

    public static OmegaTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void trackEvent(String eventId) {
        trackEvent(eventId, new HashMap<>());
    }

    public void trackEvent(String eventId, Map<String, Object> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
