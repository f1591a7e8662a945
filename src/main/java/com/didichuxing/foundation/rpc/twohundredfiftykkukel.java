package com.didichuxing.foundation.rpc;

import java.io.IOException;

/**
 * RPC 调用的回调类型。
 */
public interface twohundredfiftykkukel {

    /**
     * 收到返回或网络失败时回调。
     */
    interface twohundredfiftyeklousha_2 {
        void onSuccess(Object response);

        void onFailure(IOException e);
    }
}
