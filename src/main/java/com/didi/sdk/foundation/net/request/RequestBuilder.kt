/*
 * Fluent builder whose setters return the builder; the defaults are GET, an empty URL, an empty
 * path and no params.
 */
package com.didi.sdk.foundation.net.request

import com.didi.sdk.foundation.net.core.NetRequestType

/**
 * 请求：GET 的参数拼在 URL 上，POST 的参数作为表单提交
 */
class RequestBuilder {
    private var method = NetRequestType.GET
    private var url = ""
    private var path = ""
    private var body: Map<String, String> = emptyMap()

    fun method(method: NetRequestType) = apply { this.method = method }

    fun url(url: String) = apply { this.url = url }

    fun path(path: String) = apply { this.path = path }

    fun body(body: Map<String, String>) = apply { this.body = body }

    /**
     * URL and path are joined with no separator, so a base with no trailing slash plus "/api/x"
     * gives base/api/x.
     */
    fun build() = Request(method, url + path, body)

    class Request(val method: NetRequestType, val url: String, val params: Map<String, String>)
}
