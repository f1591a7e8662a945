package com.didichuxing.foundation.rpc;

import java.lang.reflect.Method;

/**
 * 通用 RPC 框架中的请求
 */
public interface RpcRequest extends Target {

    /**
     * {@inheritDoc}
     */
    @Override
    String getUrl();

    /**
     * 获取 RPC 请求中的 Body
     *
     * @return Body
     */
    Object getBody();

    /**
     * This extends the raw Target.Provider, so get is declared to return Target rather than
     * RpcRequest.
     */
    interface Builder extends Target.Provider {
        /**
         * @param client 客户端
         * @return Builder
         */
        Builder withClient(RpcClient<? extends RpcRequest, ? extends RpcResponse> client);

        /**
         * @param url url
         * @return Builder
         */
        Builder withUrl(String url);

        /**
         * @param tag tag
         * @return Builder
         */
        Builder withTag(Object tag);

        /**
         * 设置代理方法
         *
         * @param service 代理接口
         * @param method  方法 method
         */
        Builder withMethod(Class<? extends Service> service, Method method, Object... extra);

        /**
         * 获取 RPC 请求
         *
         * @return RpcRequest
         */
        RpcRequest build();


        /**
         * 返回 build 方法的结果
         */
        @Override
        default Target get() {
            // Delegates to build, so callers that only see Target get the same result as calling
            // build directly.
            return build();
        }
    }

    interface Invocation {

        Object getTarget();

        String getName();
    }
}
