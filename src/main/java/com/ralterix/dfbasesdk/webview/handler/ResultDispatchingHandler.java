/*
 * Base for handlers that pass built results to at most one listener; dispatch drops results while
 * no listener is set.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.webview.ResultBuilder;

public abstract class ResultDispatchingHandler implements BridgeHandler {

    private ResultListener listener;

    public void setListener(ResultListener l) {
        this.listener = l;
    }

    public final void dispatch(ResultBuilder resultBuilder) {
        if (listener != null) {
            listener.onResult(resultBuilder);
        }
    }
}
