/*
 * HTTP implementation of RpcClient backed by one OkHttpClient. newRequest, newCall and newBuilder
 * link it to HttpRpcRequest, HttpRpcCall and ClientBuilder, and each call is built from whatever
 * OkHttpClient the field holds at that moment. The setters never change the existing OkHttpClient;
 * each derives a new one with newBuilder and swaps the field, so calls made earlier keep the old
 * settings. The getters read the current OkHttpClient, except for the network config and cookie
 * handler, which are held here and copied into clients built by ClientBuilder.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.NetworkConfig;
import com.didichuxing.foundation.rpc.Protocol;
import com.didichuxing.foundation.rpc.RpcCall;
import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcConstants;
import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.net.CookieHandler;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import didihttp.HttpEventListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * 基于 OkHttp 的 http/https 客户端；配置项读写都落在内部的 OkHttpClient 上。
 */
public class HttpRpcClient implements RpcClient<HttpRpcRequest, HttpRpcResponse> {
    /**
     * Package-private so that HttpRpcCall and ClientBuilder read it directly; each setter replaces
     * it with a new client instead of changing it.
     */
    OkHttpClient okHttpClient;
    /**
     * Held here, not in OkHttp, and only carried into clients made through ClientBuilder.
     */
    private NetworkConfig networkConfig;
    /**
     * Returned by getCookieHandler; ClientBuilder copies it into each new client unless
     * withCookieHandler replaces it.
     */
    private CookieHandler cookieHandler;
    private HttpEventListener eventListener;
    private Object tag;

    /**
     * Starts from a default OkHttpClient with no network config and no cookie handler.
     */
    public HttpRpcClient() {
        this(new OkHttpClient(), null, null);
    }

    HttpRpcClient(OkHttpClient okHttpClient, NetworkConfig networkConfig, CookieHandler cookieHandler) {
        this.okHttpClient = okHttpClient;
        this.networkConfig = networkConfig;
        this.cookieHandler = cookieHandler;
    }

    @Override
    public HttpRpcRequest.Builder newRequest() {
        // HttpRpcRequest.Builder.withClient ignores its argument, so the request keeps no link to
        // this client; only newCall binds a request to a client.
        return new HttpRpcRequest.Builder().withClient(this);
    }

    @Override
    public Builder<HttpRpcRequest, HttpRpcResponse> newBuilder() {
        // The builder starts from a copy of this client's OkHttp settings, so building from it
        // leaves this client unchanged.
        return new ClientBuilder(this);
    }

    @Override
    public RpcCall<HttpRpcRequest, HttpRpcResponse> newCall(HttpRpcRequest request) {
        // Builds the OkHttp call at once from the current OkHttpClient, so a setter called
        // afterwards does not affect this call.
        return new HttpRpcCall(this, request);
    }

    @Override
    public long getTimeoutMillis() {
        // Reports only the connect timeout; the read timeout has its own getter.
        return okHttpClient.connectTimeoutMillis();
    }

    @Override
    public void setConnectTimeout(long timeoutMillis) {
        // Example: setConnectTimeout(5000) builds a new client with a 5000 ms connect timeout,
        // after which getTimeoutMillis returns 5000. In OkHttp a zero value means no timeout, and
        // a negative one is rejected. The new client shares the old one's connection pool and
        // dispatcher.
        okHttpClient = okHttpClient.newBuilder().connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build();
    }

    @Override
    public void setReadTimeout(long timeoutMillis) {
        // Same pattern as the connect timeout: a new client with only the read timeout changed,
        // which getReadTimeout then reports.
        okHttpClient = okHttpClient.newBuilder().readTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build();
    }

    @Override
    public void setWriteTimeout(long timeoutMillis) {
        // Same pattern again, for the write timeout; there is no getter for it here.
        okHttpClient = okHttpClient.newBuilder().writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build();
    }

    @Override
    public void setFollowRedirects(boolean followRedirects) {
        // Affects only plain redirects; OkHttp's separate setting for redirects between http and
        // https is left as it was.
        okHttpClient = okHttpClient.newBuilder().followRedirects(followRedirects).build();
    }

    @Override
    public void setTag(Object tag) {
        // Stored in this client only; the tag on each request comes from HttpRpcRequest.withTag.
        this.tag = tag;
    }

    @Override
    public Proxy getProxy() {
        // Null unless a proxy was set through ClientBuilder.withProxy.
        return okHttpClient.proxy();
    }

    @Override
    public List<Protocol> getProtocols() {
        // Wraps each OkHttp protocol in HttpProtocol in OkHttp's order; the list is new on each
        // call, so changing it does not affect the client.
        List<Protocol> protocols = new ArrayList<>();
        for (okhttp3.Protocol protocol : okHttpClient.protocols()) {
            protocols.add(new HttpProtocol(protocol));
        }
        return protocols;
    }

    @Override
    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    @Override
    public SocketFactory getSocketFactory() {
        return okHttpClient.socketFactory();
    }

    @Override
    public ExecutorService getDispatcherExecutor() {
        // The executor behind enqueue; after ClientBuilder.withExecutor it is the one supplied
        // there.
        return okHttpClient.dispatcher().executorService();
    }

    /**
     * 这个客户端不提供响应的构造器。
     */
    @Override
    public RpcResponse.ResponseProvider toBuilder() {
        return null;
    }

    @Override
    public long getPingInterval() {
        // Zero means OkHttp sends no pings.
        return okHttpClient.pingIntervalMillis();
    }

    @Override
    public long getReadTimeout() {
        return okHttpClient.readTimeoutMillis();
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return okHttpClient.hostnameVerifier();
    }

    @Override
    public SSLSocketFactory getSslSocketFactory() {
        return okHttpClient.sslSocketFactory();
    }

    @Override
    public void setEventListener(HttpEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public CookieHandler getCookieHandler() {
        return cookieHandler;
    }

    @Override
    public boolean isFollowRedirects() {
        return okHttpClient.followRedirects();
    }

    @Override
    public String getUserAgent() {
        // Joins RpcConstants.NAME and VERSION with a slash; it reads no header set on requests.
        return RpcConstants.NAME + "/" + RpcConstants.VERSION;
    }

    /**
     * 在已有客户端配置的基础上构造新的客户端。
     */
    static class ClientBuilder implements Builder<HttpRpcRequest, HttpRpcResponse> {
        /**
         * A copy of the source client's OkHttp builder; every with-method edits this copy, and
         * none of it reaches the source client.
         */
        private final OkHttpClient.Builder ok;
        private NetworkConfig networkConfig;
        private CookieHandler cookieHandler;

        ClientBuilder(HttpRpcClient client) {
            ok = client.okHttpClient.newBuilder();
            // The network config and cookie handler are carried over, so a derived client keeps
            // them unless they are replaced.
            networkConfig = client.networkConfig;
            cookieHandler = client.cookieHandler;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withConnectTimeout(long timeoutMillis) {
            ok.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withReadTimeout(long timeoutMillis) {
            ok.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withWriteTimeout(long timeoutMillis) {
            ok.writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withFollowRedirects(boolean followRedirects) {
            ok.followRedirects(followRedirects);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withProxy(Proxy proxy) {
            ok.proxy(proxy);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withProtocols(String... protocols) throws IllegalArgumentException {
            // Each name is converted with okhttp3.Protocol.get, as in "http/1.1" or "h2"; an
            // unknown name throws an IOException there, which is rethrown as
            // IllegalArgumentException. The whole list replaces the previous protocols, and
            // OkHttp's protocols call also rejects a list that lacks http/1.1 or contains
            // http/1.0.
            List<okhttp3.Protocol> list = new ArrayList<>();
            for (String protocol : protocols) {
                try {
                    list.add(okhttp3.Protocol.get(protocol));
                } catch (java.io.IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            ok.protocols(list);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withNetworkConfig(NetworkConfig networkConfig) {
            this.networkConfig = networkConfig;
            return this;
        }

        /**
         * 只使用拦截器提供的 OkHttp 拦截器。
         */
        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withInterceptor(RpcInterceptor<HttpRpcRequest, HttpRpcResponse> interceptor) {
            // The interceptor class is created by reflection through its no-argument constructor;
            // a class without an accessible one, or an abstract class, fails and is rethrown as
            // IllegalArgumentException. A null class adds nothing, and the interceptors run in the
            // order they were added.
            Class<? extends okhttp3.Interceptor> okInterceptor = interceptor.okInterceptor();
            if (okInterceptor != null) {
                try {
                    ok.addInterceptor(okInterceptor.newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withSocketFactory(SocketFactory factory) {
            ok.socketFactory(factory);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withHostnameVerifier(HostnameVerifier hostnameVerifier) {
            ok.hostnameVerifier(hostnameVerifier);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withCookieHandler(CookieHandler cookieHandler) {
            this.cookieHandler = cookieHandler;
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withExecutor(ExecutorService executor) {
            // A new Dispatcher over the given executor replaces the old one, so its request limits
            // start from OkHttp's defaults.
            ok.dispatcher(new Dispatcher(executor));
            return this;
        }

        @Override
        @SuppressWarnings("deprecation")
        public Builder<HttpRpcRequest, HttpRpcResponse> withSslSocketFactory(SSLSocketFactory sslSocketFactory) {
            // The single-argument form leaves OkHttp to find the trust manager itself;
            // withSslSocketFactoryAndTrust below supplies it.
            ok.sslSocketFactory(sslSocketFactory);
            return this;
        }

        @Override
        public Builder<HttpRpcRequest, HttpRpcResponse> withSslSocketFactoryAndTrust(SSLSocketFactory sslSocketFactory, TrustManager trustManager) {
            // The TrustManager must be an X509TrustManager; any other kind fails this cast with
            // ClassCastException.
            ok.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManager);
            return this;
        }

        @Override
        public RpcClient<HttpRpcRequest, HttpRpcResponse> build() {
            // Each build makes a new client from the builder's current state, so the builder can
            // be reused to make more clients.
            return new HttpRpcClient(ok.build(), networkConfig, cookieHandler);
        }
    }
}
