/*
 * Builder for one tracking event: collect params with chained addParam calls, then track passes
 * event, sub-event and params to LoginManager.trackEvent.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class StatEvent {

    public StatEvent(String event) {
        this.event = event;
        params = new HashMap<>();
    }

    public StatEvent(String event, String subEvent) {
        this.event = event;
        this.subEvent = subEvent;
        params = new HashMap<>();
    }

    private String event;

    private String subEvent;

    private Map<String, Object> params;

    public void track(LoginProvider loginProvider) {
        // Nothing is tracked when LoginManager has no tracker, the provider is null or the event
        // is empty.
        LoginManager.trackEvent(loginProvider, event, subEvent, params);
    }

    public StatEvent addParam(String key, Object value) {
        // Null or empty keys and null values are dropped; a repeated key overwrites the earlier
        // value.
        if (params != null && !TextUtils.isEmpty(key) && value != null) {
            params.put(key, value);
        }
        return this;
    }

}
