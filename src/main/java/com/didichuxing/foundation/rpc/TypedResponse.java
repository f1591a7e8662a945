/*
 * Wraps an RpcResponse with its body already read as type T; the other getters delegate to the
 * wrapped response.
 */
package com.didichuxing.foundation.rpc;

import com.didichuxing.foundation.net.http.HttpHeader;

import java.io.IOException;
import java.util.List;

/**
 * 强类型响应
 *
 * @param <T> 强类型 Body
 */
public class TypedResponse<T> {

    private final T body;
    private final RpcResponse response;

    /**
     * Reads the body eagerly in the constructor, so a read failure surfaces here as IOException
     * and getBody never reads again.
     */
    TypedResponse(RpcResponse response) throws IOException {
        this.body = response.readBody();
        this.response = response;
    }

    public RpcRequest getRequest() {
        return response.getRequest();
    }

    public T getBody() {
        return body;
    }

    public Protocol getProtocol() {
        return response.getProtocol();
    }

    public int getStatusCode() {
        return response.getStatusCode();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public List<HttpHeader> getHeaders() {
        return response.getHeaders();
    }
}
