/*
 * Network contract where only download by request needs an implementation; the two deprecated
 * methods default to a successful empty response.
 */
package com.didi.casper.core.network

interface CasperHttpHandler {
    /**
     * Deprecated：这个方法已经废弃，不需要业务实现
     */
    @Deprecated(
        "这个方法已经废弃，不需要业务实现",
        ReplaceWith("Result.success(CAResponse())", "com.didi.casper.core.network.CAResponse")
    )
    suspend fun request(req: CARequest): Result<CAResponse> {
        return Result.success(CAResponse())
    }

    /**
     * The only member without a default body, so every implementer must supply it.
     */
    suspend fun download(req: CARequest): Result<CAResponse>

    /**
     * Deprecated：这个方法已经废弃，不需要业务实现
     */
    @Deprecated(
        "这个方法已经废弃，不需要业务实现",
        ReplaceWith("Result.success(CAResponse())", "com.didi.casper.core.network.CAResponse")
    )
    suspend fun download(url: String): Result<CAResponse> {
        return Result.success(CAResponse())
    }
}
