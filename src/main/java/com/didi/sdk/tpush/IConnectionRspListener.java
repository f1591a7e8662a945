/*
 * Receives the connection response code that PushClient.onConnectionRsp forwards.
 */
package com.didi.sdk.tpush;

/**
 * 推送长连接的应答码。
 */
public interface IConnectionRspListener {
    void onPushConnRspCode(int retCode);
}
