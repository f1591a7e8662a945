/*
 * Wraps one OkHttp Call, built from an HttpRpcRequest when this object is created, so later
 * changes to the client's OkHttpClient do not reach it. execute runs the call on the calling
 * thread, and enqueue runs it on OkHttp's dispatcher and reports through an RPC callback. Both
 * wrap the OkHttp Response in an HttpRpcResponse tied to the original request, and cancel and tag
 * go straight to the underlying call and request.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpHeader;
import com.didichuxing.foundation.rpc.RpcCall;
import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在客户端的 OkHttpClient 上执行一次请求。
 */
class HttpRpcCall implements RpcCall<HttpRpcRequest, HttpRpcResponse> {
    private final HttpRpcClient client;
    private final HttpRpcRequest request;
    private final Call call;

    HttpRpcCall(HttpRpcClient client, HttpRpcRequest request) {
        this.client = client;
        this.request = request;
        // The request's method is GET when there is no body and POST when there is one, so OkHttp
        // gets a body only for a method that takes one.
        Request.Builder builder = new Request.Builder().url(request.url).method(request.method, request.body);
        for (HttpHeader header : request.headers) {
            builder.addHeader(header.getName(), header.getValue());
        }
        this.call = client.okHttpClient.newCall(builder.tag(request.tag).build());
    }

    @Override
    public RpcRequest request() {
        return request;
    }

    @Override
    public HttpRpcResponse execute() throws IOException {
        // Blocks the calling thread until the response arrives; an IOException from the network or
        // from building the response goes to the caller.
        return new HttpRpcResponse(request, call.execute());
    }

    @Override
    public Object enqueue(final RpcCall.Callback<HttpRpcRequest, HttpRpcResponse> callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(Call done, Response response) {
                // An IOException from building HttpRpcResponse, or one thrown by onSuccess, is
                // reported through onFailure with the original request.
                try {
                    callback.onSuccess(new HttpRpcResponse(request, response));
                } catch (IOException e) {
                    callback.onFailure(request, e);
                }
            }
        });
        // Returns the OkHttp Call as an opaque handle; cancel on this wrapper stops the same call.
        return call;
    }

    @Override
    public Object tag() {
        return request.tag;
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public RpcClient<HttpRpcRequest, HttpRpcResponse> getClient() {
        return client;
    }
}
