/*
 * Wraps one finished OkHttp response for the RPC layer. The constructor copies the status code,
 * protocol and headers and reads the whole body into memory, then closes the response. readBody
 * later turns those bytes into what the request's responseType asks for: the raw array, UTF-8
 * text, or a Gson-parsed object. Because nothing stays open after construction, getters and
 * readBody can be called any number of times.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpHeader;
import com.didichuxing.foundation.rpc.Protocol;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 一次 http 响应，响应体已读出；readBody 按请求记录的类型给出字符串、字节或 JSON 解析的对象。
 */
public class HttpRpcResponse implements RpcResponse {
    private final HttpRpcRequest request;
    private final int statusCode;
    private final List<HttpHeader> headers = new ArrayList<>();
    private final okhttp3.Protocol protocol;
    private final byte[] body;

    HttpRpcResponse(HttpRpcRequest request, Response response) throws IOException {
        this.request = request;
        this.statusCode = response.code();
        this.protocol = response.protocol();
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new HttpHeader(response.headers().name(i), response.headers().value(i)));
        }
        // The response is closed only after status, protocol and headers have been copied, and
        // try-with-resources closes it even when reading the body throws, which is why close()
        // below has nothing to release.
        try (Response closing = response) {
            // A missing body becomes an empty array, so readBody still works and sees zero bytes.
            body = closing.body() == null ? new byte[0] : closing.body().bytes();
        }
    }

    @Override
    public HttpRpcRequest getRequest() {
        return request;
    }

    @Override
    public boolean isSuccessful() {
        // Any 2xx code counts: 200 and 204 succeed, 199 and 300 do not.
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public List<HttpHeader> getHeaders() {
        return headers;
    }

    @Override
    public Protocol getProtocol() {
        return new HttpProtocol(protocol);
    }

    @Override
    public String getUrl() {
        return request.getUrl();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T readBody() throws IOException {
        if (request.responseType == byte[].class) {
            return (T) body;
        }
        // Always decoded as UTF-8, whatever charset the headers name.
        String text = new String(body, StandardCharsets.UTF_8);
        if (request.responseType == String.class) {
            return (T) text;
        }
        try {
            // The cast to T is unchecked, so a caller asking for a different type fails with
            // ClassCastException where it assigns the result, not here.
            return new Gson().fromJson(text, request.responseType);
        } catch (JsonParseException e) {
            // Wrapping keeps IOException as the single failure type callers must handle.
            throw new IOException(e);
        }
    }

    @Override
    public void close() {
    }
}
