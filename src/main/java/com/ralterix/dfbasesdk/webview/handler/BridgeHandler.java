package com.ralterix.dfbasesdk.webview.handler;

import org.json.JSONObject;

/**
 * Bridge call handler: handle returns true when it consumed the named function, and release ends
 * its work.
 */
public interface BridgeHandler {
    boolean handle(String function, JSONObject data);

    void release();
}
