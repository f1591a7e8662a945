/*
 * Chooses the RPC client for a URI by its scheme alone.
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.net.Uri;

import com.didichuxing.foundation.net.UnsupportedSchemeException;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

/**
 * 按 URI 的协议选择客户端：http 与 https 共用一个基于 OkHttp 的客户端。
 */
class SchemeRouter {
    private final HttpRpcClient httpClient = new HttpRpcClient();

    SchemeRouter(Context context) {
    }

    /**
     * The same HttpRpcClient instance is returned for every http or https URI routed through this
     * router; any other scheme, null included, throws UnsupportedSchemeException.
     */
    RpcClient<? extends RpcRequest, ? extends RpcResponse> route(Uri uri) throws UnsupportedSchemeException {
        String scheme = uri.getScheme();
        // equals is case-sensitive, so only lower-case scheme names match.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return httpClient;
        }
        throw new UnsupportedSchemeException(scheme);
    }
}
