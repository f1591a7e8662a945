/*
 * Holds the RPC result callback: success gets the response object, failure an IOException.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

/**
 * RPC 调用的回调类型。
 */
public interface RpcCallbacks {

    /**
     * 收到返回或网络失败时回调。
     */
    interface ResponseCallback {
        void onSuccess(Object response);

        void onFailure(IOException e);
    }
}
