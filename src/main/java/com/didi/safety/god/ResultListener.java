/*
 * Receives a check result either as raw text or as parsed JSON; GodApi.dispatchResult calls the
 * String form.
 */
package com.didi.safety.god;

import org.json.JSONObject;

public interface ResultListener {
    void onResult(String result);

    void onResult(JSONObject result);
}
