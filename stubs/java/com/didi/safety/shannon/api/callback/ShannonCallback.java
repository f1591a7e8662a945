/*
 * Stand-in for the face-verification SDK's callback (camera + identity server, not rebuilt here).
 */
package com.didi.safety.shannon.api.callback;

public interface ShannonCallback {
    void onResult(ShannonResult result);
}
