/*
 * Collects what Robolectric's ShadowLog holds under OmegaSDK.TAG, keeps the lines for one event id
 * and parses each into a JSON object, in logging order.
 */
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

/**
 * Reads back the analytics events the Omega replacement logged, as JSON attributes.
 */
public final class OmegaLog {

    private OmegaLog() {
    }

    public static List<JSONObject> events(String eventId) {
        return ShadowLog.getLogsForTag(OmegaSDK.TAG).stream()
                .filter(l -> l.msg.startsWith(eventId + " "))
                .map(l -> {
                    try {
                        // Drops the id and its one-space separator, so for "pay_sw {...}" parsing
                        // starts at index 7; malformed JSON fails the calling test.
                        return new JSONObject(l.msg.substring(eventId.length() + 1));
                    } catch (JSONException e) {
                        throw new AssertionError(e);
                    }
                })
                .collect(Collectors.toList());
    }
}
