/*
 * Forwards handle and release to a swappable inner handler, which is a NoOpHandler until
 * setHandler runs, while inheriting listener-based result dispatch.
 */
package com.ralterix.dfbasesdk.webview.handler;

import org.json.JSONObject;

public class DelegatingHandler extends ResultDispatchingHandler {

    private BridgeHandler handler = new NoOpHandler();

    /**
     * Passing null here makes later handle and release calls throw NullPointerException.
     */
    public void setHandler(BridgeHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handle(String function, JSONObject data) {
        return handler.handle(function, data);
    }

    @Override
    public void release() {
        handler.release();
    }

}
