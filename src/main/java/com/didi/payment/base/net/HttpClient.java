package com.didi.payment.base.net;

import android.content.Context;

import java.util.Map;

/**
 * http client interface
 */
public interface HttpClient {
    /**
     * Receives the Context and the NetConfig whose timeouts, hostname verifier and headers apply
     * to this client. The per-call headers in post, get and put are separate from
     * NetConfig.headers. How the two are combined is left to the implementation.
     */
    void init(Context context, NetConfig config);

    /**
     * post a request
     *
     * @param url      url
     * @param headers  headers
     * @param params   params
     * @param callback NetCallback
     */
    void post(String url, Map<String, String> headers, Map<String, Object> params, NetCallback callback);

    /**
     * post a request with headers
     *
     * @param url      url
     * @param headers  headers
     * @param params   params
     * @param callback NetCallback
     */
    void post(String url, Map<String, String> headers, Map<String, Object> params, Map<String, Object> pollKeyParams, NetCallback callback);

    /**
     * get a request
     *
     * @param url      url
     * @param headers  headers
     * @param params   params
     * @param callback NetCallback
     */
    void get(String url, Map<String, String> headers, Map<String, Object> params, NetCallback callback);

    /**
     * put a request
     *
     * @param url      url
     * @param headers  headers
     * @param params   params
     * @param callback NetCallback
     */
    void put(String url, Map<String, String> headers, Map<String, Object> params, NetCallback callback);

    /**
     * download a file
     *
     * @param url      url
     * @param filePath target file path
     * @param callback DownloadCallback
     */
    void download(String url, String filePath, DownloadCallback callback);
}
