/*
 * Describes one HTTP request for HttpRpcCall. The Builder fills it from a Service method by
 * reflection: it drops Callback and ResponseHandler arguments, reads the header and body
 * annotations, and works out the Java type the response body should become. The constructor then
 * fixes the method from whether a body was set and copies the builder's fields into
 * package-private finals that HttpRpcCall reads directly.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpHeader;
import com.didichuxing.foundation.net.rpc.http.annotation.BinaryBody;
import com.didichuxing.foundation.net.rpc.http.annotation.Body;
import com.didichuxing.foundation.net.rpc.http.annotation.Field;
import com.didichuxing.foundation.net.rpc.http.annotation.FormUrlEncoded;
import com.didichuxing.foundation.net.rpc.http.annotation.Header;
import com.didichuxing.foundation.net.rpc.http.annotation.Headers;
import com.didichuxing.foundation.rpc.Protocol;
import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.rpc.Service;
import com.didichuxing.foundation.rpc.TypedResponse;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 一次 http 请求：地址、方法、请求头、请求体，以及响应体要转成的类型。
 */
public class HttpRpcRequest implements RpcRequest {
    final String url;
    final String method;
    /**
     * The builder's own list, not a copy, so the request shares it with the builder that built it.
     */
    final List<HttpHeader> headers;
    final RequestBody body;
    final Type responseType;
    final Object tag;

    HttpRpcRequest(Builder builder) {
        url = builder.url;
        // Example: a FormUrlEncoded method always gets a form body, even an empty one, so it is
        // POST; a Body method with no arguments left after filtering has no body, so it is GET.
        method = builder.body == null ? "GET" : "POST";
        headers = builder.headers;
        body = builder.body;
        responseType = builder.responseType;
        tag = builder.tag;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Object getBody() {
        return body;
    }

    @Override
    public Protocol getProtocol() {
        // Always reports HTTP/1.1; it does not read the client's protocol list.
        return new HttpProtocol(okhttp3.Protocol.HTTP_1_1);
    }

    /**
     * 由服务方法构造请求：Header/Headers 的 "名称: 值" 成为请求头；FormUrlEncoded 时 Field 列出的名称
     * 依次对应方法参数组成表单；Body 或 BinaryBody 时第一个参数为请求体（字符串、字节或转成 JSON 的对象）。
     * 有请求体时为 POST，否则为 GET。
     */
    public static class Builder implements RpcRequest.Builder {
        private String url;
        private Object tag;
        private final List<HttpHeader> headers = new ArrayList<>();
        private RequestBody body;
        /**
         * Used only when withMethod is never called, because withMethod always overwrites it.
         */
        private Type responseType = String.class;

        @Override
        public Builder withClient(RpcClient<? extends RpcRequest, ? extends RpcResponse> client) {
            // Ignores the client; the request is bound to a client only when that client's newCall
            // runs.
            return this;
        }

        @Override
        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public Builder withTag(Object tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public Builder withMethod(Class<? extends Service> service, Method method, Object... extra) {
            // Callback and ResponseHandler arguments are removed first, so form fields and the
            // body index only the real arguments. Example: ("a", 2, callback) leaves ["a", 2].
            // Null arguments are kept.
            List<Object> args = new ArrayList<>();
            for (Object arg : extra) {
                if (!(arg instanceof Service.Callback || arg instanceof Service.ResponseHandler)) {
                    args.add(arg);
                }
            }
            Header header = method.getAnnotation(Header.class);
            Headers moreHeaders = method.getAnnotation(Headers.class);
            // Both annotations feed the same header list in order, Header values first and then
            // Headers values.
            addHeaders(header == null ? new String[0] : header.value());
            addHeaders(moreHeaders == null ? new String[0] : moreHeaders.value());

            FormUrlEncoded form = method.getAnnotation(FormUrlEncoded.class);
            Body textBody = method.getAnnotation(Body.class);
            BinaryBody binaryBody = method.getAnnotation(BinaryBody.class);
            // Only one kind of body applies, checked in the order form, Body, BinaryBody.
            if (form != null) {
                Field field = method.getAnnotation(Field.class);
                List<String> names = new ArrayList<>();
                if (field != null) {
                    // A non-empty name comes first, then the value entries in their declared
                    // order.
                    if (!field.name().isEmpty()) {
                        names.add(field.name());
                    }
                    names.addAll(Arrays.asList(field.value()));
                }
                FormBody.Builder formBody = new FormBody.Builder();
                // Pairs stop at the shorter of names and args, so extras on either side are
                // dropped. Example: names ["id", "q"] with args [7] give the single field id=7; a
                // null argument is sent as the text "null".
                for (int i = 0; i < names.size() && i < args.size(); i++) {
                    formBody.add(names.get(i), String.valueOf(args.get(i)));
                }
                body = formBody.build();
            } else if (textBody != null && !args.isEmpty()) {
                // MediaType.parse returns null for a malformed content type, and OkHttp then sends
                // the body without a Content-Type header.
                body = RequestBody.create(toBytes(args.get(0)), MediaType.parse(textBody.contentType()));
            } else if (binaryBody != null && !args.isEmpty()) {
                // BinaryBody needs the first argument to be a byte array; any other type throws
                // ClassCastException here.
                body = RequestBody.create((byte[]) args.get(0), MediaType.parse(binaryBody.contentType()));
            }
            // Uses the full extra array, not the filtered args, so that it can see a trailing
            // callback.
            responseType = responseType(method, extra);
            return this;
        }

        private void addHeaders(String[] values) {
            for (String value : values) {
                // Only the first colon splits, so "Accept: a:b" gives the name Accept and the
                // value a:b; entries with no colon, or with the colon first, are skipped.
                int colon = value.indexOf(':');
                if (colon > 0) {
                    headers.add(new HttpHeader(value.substring(0, colon).trim(), value.substring(colon + 1).trim()));
                }
            }
        }

        /**
         * Example: the String "hi" is sent as its UTF-8 bytes, an object with field id 7 becomes
         * {"id":7}, and a null argument becomes the JSON text null.
         */
        private static byte[] toBytes(Object arg) {
            if (arg instanceof byte[]) {
                return (byte[]) arg;
            }
            String text = arg instanceof String ? (String) arg : new Gson().toJson(arg);
            return text.getBytes(StandardCharsets.UTF_8);
        }

        /**
         * 回调或 TypedResponse 声明的类型，否则为方法的返回类型。
         */
        private static Type responseType(Method method, Object[] extra) {
            Type[] params = method.getGenericParameterTypes();
            // Only a callback in the last position counts, and the type then comes from the
            // method's last declared parameter; Callback<User> gives User, for example.
            if (extra.length > 0 && (extra[extra.length - 1] instanceof Service.Callback
                    || extra[extra.length - 1] instanceof Service.ResponseHandler)) {
                return typeArgument(params[params.length - 1]);
            }
            Type returnType = method.getGenericReturnType();
            // TypedResponse<User> gives User; any other return type, void included, is used as
            // declared.
            return method.getReturnType() == TypedResponse.class ? typeArgument(returnType) : returnType;
        }

        private static Type typeArgument(Type type) {
            // Only the first type argument is used; a raw, non-generic type falls back to String.
            return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
        }

        @Override
        public HttpRpcRequest build() {
            return new HttpRpcRequest(this);
        }
    }
}
