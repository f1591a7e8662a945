package com.didi.sdk.foundation.net;

/**
 * 请求回调，在主线程执行。T 是返回 JSON 解析成的类型。
 */
public interface NetRequestCallback<T> {
    /**
     * 收到并解析了服务端的返回，errno 不为 0 时也走这里。
     */
    void onReceiveResponse(String id, T result);

    /**
     * 网络失败、HTTP 错误或返回无法解析。
     */
    void onReceiveError(String id, BaseNetResponse response);
}
