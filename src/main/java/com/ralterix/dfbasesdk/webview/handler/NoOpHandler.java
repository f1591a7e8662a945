/*
 * Fallback handler that only logs: it never consumes a bridge call, so handle always returns
 * false.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.utils.Logger;

import org.json.JSONObject;

public class NoOpHandler implements BridgeHandler {
    @Override
    public boolean handle(String function, JSONObject data) {
        Logger.log("do nothing...");
        return false;
    }

    @Override
    public void release() {
        Logger.log("do nothing...");
    }
}
