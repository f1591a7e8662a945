/*
 * Generic interception hook over RPC request and response types, which can also name an OkHttp
 * Interceptor class through okInterceptor.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

import okhttp3.Interceptor;

/**
 * RPC 过程拦截器
 *
 * @param <Request>  请求
 * @param <Response> 响应
 */
public interface RpcInterceptor<Request extends RpcRequest, Response extends RpcResponse> {

    /**
     * 拦截 RPC 过程
     *
     * @param chain 拦截链
     * @return Response
     */
    @Deprecated
    Response intercept(Chain<Request, Response> chain) throws IOException;

    /**
     * 获取 OkHttp 的拦截器
     */
    default Class<? extends Interceptor> okInterceptor() {
        // A null return means this interceptor names no OkHttp interceptor class to use.
        return null;
    }

    /**
     * request() gives the current request; proceed sends a request onward and returns the response
     * it gets back.
     */
    interface Chain<Request, Response> {

        Request request();

        Response proceed(Request request) throws IOException;
    }
}
