/*
 * Callback that PushClient calls with each received frame whose key matches the key the listener
 * was registered under.
 */
package com.didi.sdk.push;

public interface PushReceiveListener<T> {
    void onReceive(T response);
}
