/*
 * Callback that receives each ResultBuilder a ResultDispatchingHandler dispatches.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.webview.ResultBuilder;

public interface ResultListener {

    void onResult(ResultBuilder resultBuilder);
}
