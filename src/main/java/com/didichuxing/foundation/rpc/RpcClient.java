/*
 * Contract for a generic RPC client: it hands out request builders and calls, reports its
 * connection settings, and is configured through the nested Builder, whose chained with methods
 * end in build. Some settings can also be changed on an existing client through its set methods:
 * timeouts, redirects, tag and event listener.
 */
package com.didichuxing.foundation.rpc;

import com.didichuxing.foundation.net.NetworkConfig;

import didihttp.HttpEventListener;

import java.net.CookieHandler;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * 封装网络请求能力的通用 RPC 客户端
 */
public interface RpcClient<Request extends RpcRequest, Response extends RpcResponse> {

    /**
     * 创建新的 {@link RpcRequest.Builder}
     */
    RpcRequest.Builder newRequest();

    /**
     * 获取一个新的 {@link RpcClient.Builder}
     */
    Builder<Request, Response> newBuilder();

    /**
     * 创建一个新的调用
     */
    RpcCall<Request, Response> newCall(Request request);

    /**
     * 获取超时时间
     */
    long getTimeoutMillis();

    /**
     * Timeout setters take milliseconds, the same unit that getTimeoutMillis reports.
     */
    void setConnectTimeout(long timeoutMillis);

    void setReadTimeout(long timeoutMillis);

    void setWriteTimeout(long timeoutMillis);

    void setFollowRedirects(boolean followRedirects);

    void setTag(Object tag);

    Proxy getProxy();

    List<Protocol> getProtocols();

    NetworkConfig getNetworkConfig();

    SocketFactory getSocketFactory();

    /**
     * Exposes the executor that a Builder may supply through withExecutor.
     */
    ExecutorService getDispatcherExecutor();

    /**
     * Returns RpcResponse.ResponseProvider, whose get yields the Target produced by build.
     */
    RpcResponse.ResponseProvider toBuilder();

    long getPingInterval();

    long getReadTimeout();

    HostnameVerifier getHostnameVerifier();

    SSLSocketFactory getSslSocketFactory();

    /**
     * Takes a listener type from the didihttp package, which ties this otherwise generic contract
     * to that HTTP stack.
     */
    void setEventListener(HttpEventListener eventListener);

    CookieHandler getCookieHandler();

    boolean isFollowRedirects();

    String getUserAgent();

    /**
     * Every with method returns the Builder, so settings can be chained before build.
     */
    interface Builder<Request extends RpcRequest, Response extends RpcResponse> {

        Builder<Request, Response> withConnectTimeout(long timeoutMillis);

        Builder<Request, Response> withReadTimeout(long timeoutMillis);

        Builder<Request, Response> withWriteTimeout(long timeoutMillis);

        Builder<Request, Response> withFollowRedirects(boolean followRedirects);

        Builder<Request, Response> withProxy(Proxy proxy);

        /**
         * Protocols are passed in as name strings, whereas getProtocols returns Protocol objects;
         * the signature declares IllegalArgumentException as a possible outcome.
         */
        Builder<Request, Response> withProtocols(String... protocols) throws IllegalArgumentException;

        Builder<Request, Response> withNetworkConfig(NetworkConfig networkConfig);

        /**
         * Interceptors share the client's Request and Response type parameters, so an interceptor
         * typed for another kind of client does not compile here.
         */
        Builder<Request, Response> withInterceptor(RpcInterceptor<Request, Response> interceptor);

        Builder<Request, Response> withSocketFactory(SocketFactory factory);

        Builder<Request, Response> withHostnameVerifier(HostnameVerifier hostnameVerifier);

        Builder<Request, Response> withCookieHandler(CookieHandler cookieHandler);

        /**
         * 自定义 Executor
         */
        Builder<Request, Response> withExecutor(ExecutorService executor);

        /**
         * 使用自定义 {@link SSLSocketFactory}
         *
         * @param sslSocketFactory {@link  SSLSocketFactory}
         * @return Builder
         */
        Builder<Request, Response> withSslSocketFactory(SSLSocketFactory sslSocketFactory);

        /**
         * 使用自定义 {@link SSLSocketFactory} 与 {@link TrustManager}.
         *
         * @param sslSocketFactory {@link  SSLSocketFactory}
         * @param trustManager     {@link TrustManager}
         * @return Builder
         */
        Builder<Request, Response> withSslSocketFactoryAndTrust(SSLSocketFactory sslSocketFactory
                , TrustManager trustManager);

        /**
         * Ends the chain and returns the configured client.
         */
        RpcClient<Request, Response> build();
    }
}
