package com.didichuxing.foundation.rpc;

import java.io.IOException;

/**
 * 通用 RPC 框架中的原子调用
 */
public interface RpcCall<Request extends RpcRequest, Response extends RpcResponse> {

    /**
     * @return 请求
     */
    RpcRequest request();

    /**
     * 执行同步调用
     */
    Response execute() throws IOException;

    /**
     * 执行异步调用
     */
    Object enqueue(Callback<Request, Response> callback);

    /**
     * 获取此调用标识
     *
     * @return Object
     */
    Object tag();

    /**
     * 取消此调用
     */
    void cancel();

    /**
     * @return RPC 客户端
     */
    RpcClient<Request, Response> getClient();

    /**
     * 异步调用的回调接口
     *
     * @param <Request>  RPC 请求类型
     * @param <Response> RPC 响应类型
     */
    interface Callback<Request, Response> {

        /**
         * 接收响应时调用此方法
         *
         * @param response 响应
         */
        void onSuccess(Response response);

        /**
         * 失败时调用此方法
         *
         * @param request 请求
         * @param cause   异常
         */
        void onFailure(Request request, IOException cause);
    }
}
