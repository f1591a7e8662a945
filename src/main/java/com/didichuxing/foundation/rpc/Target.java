package com.didichuxing.foundation.rpc;

/**
 * 带有 URL 和 Protocol 信息的目标
 */
public interface Target {

    /**
     * Returns the Url
     *
     * @return the Url
     */
    String getUrl();

    /**
     * Returns the Protocol
     *
     * @return the Protocol
     */
    Protocol getProtocol();

    /**
     * 自身 Target 的提供方
     */
    interface Provider<T extends Target> {

        /**
         * Lets builders such as RpcRequest.Builder hand back their built result as a Target.
         */
        T get();
    }
}
