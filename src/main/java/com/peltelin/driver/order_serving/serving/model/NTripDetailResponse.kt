/*
 * Trip-detail reply built on BaseNetResponse; only data.evaluate_info is mapped.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo

/**
 * 行程详情，data 可能为空
 */
class NTripDetailResponse(
    @SerializedName("data")
    val data: Data?
) : BaseNetResponse() {
    /**
     * Both data and evaluateInfo may be null, so readers reach them through safe calls.
     */
    class Data(
        @SerializedName("evaluate_info")
        val evaluateInfo: EvaluateInfo?
    )
}
