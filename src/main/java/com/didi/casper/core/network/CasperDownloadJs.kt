/*
 * Downloads a script synchronously through a shared OkHttp client. It wraps the converted
 * response, or any thrown error, in a Result, and logs the start, the finish or the failure.
 */
package com.didi.casper.core.network

import com.didi.casper.core.base.protocol.CasperLog
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Top-level var, so callers can swap in a configured client before any download runs.
 */
var caCasperOkHttpClient: OkHttpClient = OkHttpClient()

internal fun casperDownloadJS(url: String): Result<CAResponse> {
    return runCatching {
        CasperLog.log("casperDownloadJS::download:: 开始下载 url: $url")
        val caRequest = CARequest()
        caRequest.setUrl(url)

        val okHttpRequest: Request = caRequest.toOkHttpRequest()
        CaResponseConverter.convert(caCasperOkHttpClient.newCall(okHttpRequest).execute())
    }.onSuccess {
        CasperLog.log("casperDownloadJS::download:: 完成下载 url: $url")
    }.onFailure {
        CasperLog.log("casperDownloadJS::download:: 下载失败 url: $url")
    }
}
