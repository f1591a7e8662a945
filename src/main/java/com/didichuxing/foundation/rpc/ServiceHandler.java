/*
 * Serves each call on a Service proxy as one RPC request. It asks the factory's router for a
 * client by baseUri, builds the request from the method and its arguments, and creates a call. If
 * the last argument is a callback type, the call goes through enqueue and the proxy method returns
 * null at once. Otherwise execute is used, and the method gets a TypedResponse, nothing, or the
 * read body, depending on its return type.
 */
package com.didichuxing.foundation.rpc;

import android.net.Uri;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 服务接口代理：方法调用按方法名请求 baseUri 下的同名路径，请求头与请求体取自方法上的注解。
 * 最后一个参数是 Service.Callback 或 Service.ResponseHandler 时异步回调，否则同步返回
 * TypedResponse 或响应体。
 */
class ServiceHandler implements InvocationHandler {
    private final RpcFactory factory;
    private final Class<? extends Service> service;
    private final Uri baseUri;
    private final Object tag;

    ServiceHandler(RpcFactory factory, Class<? extends Service> service, Uri baseUri, Object tag) {
        this.factory = factory;
        this.service = service;
        this.baseUri = baseUri;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString are answered by this handler itself, so they never start a
        // request.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // A method with no parameters arrives with args null; the empty array keeps params.length
        // and the last-argument check below from failing.
        Object[] params = args == null ? new Object[0] : args;
        RpcClient client = factory.router.route(baseUri);
        RpcRequest request = client.newRequest()
                .withUrl(baseUri.buildUpon().appendPath(method.getName()).build().toString())
                .withTag(tag)
                .withMethod(service, method, params)
                .build();
        RpcCall call = client.newCall(request);
        Object last = params.length > 0 ? params[params.length - 1] : null;
        if (last instanceof Service.Callback) {
            final Service.Callback callback = (Service.Callback) last;
            call.enqueue(new RpcCall.Callback<RpcRequest, RpcResponse>() {
                @Override
                public void onSuccess(RpcResponse response) {
                    try {
                        // If reading or parsing the body throws, the caller is told through
                        // onFailure instead of onSuccess.
                        callback.onSuccess(response.readBody());
                    } catch (IOException e) {
                        callback.onFailure(e);
                    }
                }

                @Override
                public void onFailure(RpcRequest failed, IOException cause) {
                    callback.onFailure(cause);
                }
            });
            return null;
        }
        if (last instanceof Service.ResponseHandler) {
            final Service.ResponseHandler handler = (Service.ResponseHandler) last;
            call.enqueue(new RpcCall.Callback<RpcRequest, RpcResponse>() {
                @Override
                public void onSuccess(RpcResponse response) {
                    try {
                        handler.onResponse(new TypedResponse(response));
                    } catch (IOException e) {
                        // An IOException here is reported together with the request taken from the
                        // response.
                        handler.onFailure(response.getRequest(), e);
                    }
                }

                @Override
                public void onFailure(RpcRequest failed, IOException cause) {
                    handler.onFailure(failed, cause);
                }
            });
            return null;
        }
        // With no callback argument, the call runs through execute and the response is handled on
        // the calling thread.
        RpcResponse response = call.execute();
        if (method.getReturnType() == TypedResponse.class) {
            return new TypedResponse(response);
        }
        // A void method returns without reading the body; any other return type gets readBody's
        // result, which the proxy casts to the declared type.
        return method.getReturnType() == void.class ? null : response.readBody();
    }
}
