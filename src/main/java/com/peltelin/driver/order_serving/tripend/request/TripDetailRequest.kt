package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.request.RequestBuilder
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/**
 * 行程详情请求
 */
class TripDetailRequest {
    companion object {
        const val PATH = "/api/v1/driver/tripEnd/tripDetail"
    }

    /**
     * @param needEvaluateInfo 是否需要评价信息
     * @param fromHistory 是否从历史订单进入
     */
    fun requestTripDetail(
        oid: String,
        travelId: String?,
        needEvaluateInfo: Boolean,
        fromHistory: Boolean,
        callback: NetRequestCallback<NTripDetailResponse>
    ) {
        NetClient.instance.send(
            RequestBuilder().method(NetRequestType.GET)
                .url(NetClient.buildUrl(RequestEnvService.getInstance().apiHost))
                .path(PATH)
                .body(
                    mapOf(
                        "oid" to oid,
                        "travel_id" to (travelId ?: ""),
                        "need_evaluate_info" to if (needEvaluateInfo) "1" else "0",
                        "from_history" to if (fromHistory) "1" else "0"
                    )
                ).build(), callback
        )
    }
}
