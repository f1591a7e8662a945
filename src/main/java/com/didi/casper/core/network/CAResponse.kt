package com.didi.casper.core.network

/**
 * Casper 的网络返回：HTTP 状态码与内容
 */
class CAResponse(val code: Int = 0, val body: ByteArray = ByteArray(0))
