/*
 * Callback that receives a single boolean result through onResult.
 */
package com.didi.common.navigation;

public interface NavBooleanCallback {
    void onResult(boolean result);
}
