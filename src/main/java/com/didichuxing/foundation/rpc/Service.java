package com.didichuxing.foundation.rpc;

import java.io.IOException;

/**
 * 服务接口
 */
public interface Service {

    /**
     * 回调接口
     *
     * @param <T> 响应数据类型
     */
    interface Callback<T> {

        /**
         * 处理成功响应
         *
         * @param data 响应数据
         */
        void onSuccess(T data);

        /**
         * 处理失败异常
         *
         * @param cause 异常
         */
        void onFailure(IOException cause);
    }

    /**
     * 异步响应处理器
     *
     * @param <T> 响应类型
     */
    interface ResponseHandler<T> {

        /**
         * 处理成功响应
         *
         * @param response 成功响应
         */
        void onResponse(TypedResponse<T> response);

        /**
         * 处理失败异常
         *
         * @param request 原请求
         * @param cause   失败异常
         */
        void onFailure(RpcRequest request, IOException cause);
    }
}
