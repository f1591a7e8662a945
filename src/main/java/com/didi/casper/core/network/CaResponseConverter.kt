/*
 * A missing body becomes an empty array; use closes the response even when reading fails.
 */
package com.didi.casper.core.network

import okhttp3.Response

object CaResponseConverter {

    /**
     * 读出状态码与全部内容并关闭 OkHttp 的返回
     */
    fun convert(response: Response): CAResponse = response.use {
        CAResponse(it.code, it.body?.bytes() ?: ByteArray(0))
    }
}
