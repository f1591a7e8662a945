package com.didi.casper.core.network

import okhttp3.Request

/**
 * 转为 OkHttp 的 GET 请求
 */
fun CARequest.toOkHttpRequest(): Request = Request.Builder().url(url).build()
