/*
 * Stand-in for the Omega analytics upload: each event is recorded by logging its id and its
 * attributes as JSON under the tag "Omega".
 */
package com.didichuxing.omega.sdk.init;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class OmegaSDK {
    public static final String TAG = "Omega";

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Log.i(TAG, eventId + " " + new JSONObject(attrs == null ? new HashMap<>() : attrs));
    }

    /**
     * A non-empty label is recorded as the attribute "label".
     */
    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Map<String, Object> all = attrs == null ? new HashMap<>() : new HashMap<>(attrs);
        if (!TextUtils.isEmpty(label)) {
            all.put("label", label);
        }
        trackEvent(eventId, all);
    }
}
