/*
 * Creates RPC clients and service proxies bound to the application context. createClient routes a
 * scheme to a client through SchemeRouter. create builds a dynamic proxy for a Service interface,
 * and calls on that proxy go to a ServiceHandler that holds this factory, the base URI and a tag.
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.net.Uri;

import com.didichuxing.foundation.net.UnsupportedSchemeException;

import java.lang.reflect.Proxy;

/**
 * RPC 服务的创建工厂
 */
public class RpcFactory {

    /**
     * 证书校验配置的 Key
     */
    public static final String VERIFICATION_KEY = "rpc.certificate.verification";

    /**
     * 证书校验的禁用值
     */
    public static final String VERIFICATION_DISABLED = "disable";

    /**
     * 应用的 Context
     */
    private final Context context;
    /**
     * 协议路由
     */
    final SchemeRouter router;

    /**
     * @param context 应用 Context
     */
    public RpcFactory(Context context) {
        // Keeps the application context rather than the one passed in, so the factory holds no
        // short-lived context; the router is built with the same one.
        this.context = context.getApplicationContext();
        this.router = new SchemeRouter(this.context);
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcClient<? extends RpcRequest, ? extends RpcResponse>> T createClient(String scheme) throws UnsupportedSchemeException {
        Uri uri = Uri.parse(scheme + "://"); // mock base url
        return (T) router.route(uri);
    }

    public <T extends Service> T create(Class<T> service, String baseUrl) {
        return create(service, Uri.parse(baseUrl), null);
    }

    public <T extends Service> T create(Class<T> service, Uri baseUri) {
        return create(service, baseUri, null);
    }

    @SuppressWarnings("unchecked")
    <T extends Service> T create(Class<T> service, Uri baseUri, Object tag) {
        // The proxy implements just the given interface and uses that interface's class loader;
        // both public overloads pass a null tag.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new ServiceHandler(this, service, baseUri, tag));
    }

}
