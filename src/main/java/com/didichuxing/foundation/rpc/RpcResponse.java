package com.didichuxing.foundation.rpc;

import com.didichuxing.foundation.net.http.HttpHeader;

import java.io.IOException;
import java.util.List;

/**
 * 通用 RPC 框架中的响应
 */
public interface RpcResponse extends Target {

    /**
     * 获取原始请求
     *
     * @return 请求
     */
    RpcRequest getRequest();

    /**
     * 说明是否请求成功
     */
    boolean isSuccessful();

    /**
     * 获取状态码
     *
     * @return 状态码
     */
    int getStatusCode();

    /**
     * 获取响应头
     *
     * @return 响应头
     */
    List<HttpHeader> getHeaders();

    /**
     * {@inheritDoc}
     */
    @Override
    Protocol getProtocol();

    /**
     * 读取响应的 Body
     *
     * @param <T> Body 类型
     * @return Body
     * @throws IOException 读取异常
     */
    <T> T readBody() throws IOException;

    /**
     * 关闭资源
     */
    void close() throws IOException;

    /**
     * This extends the raw Target.Provider, so get must return Target. The default returns
     * whatever build produces, calling build on every get.
     */
    interface ResponseProvider extends Target.Provider {

        /**
         * 返回 build 方法的结果
         */
        @Override
        default Target get() {
            return build();
        }

        RpcResponse build();
    }

}
