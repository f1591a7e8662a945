/*
 * Sends the two carpool order-page GET requests, which differ only in path. Both send travel_id,
 * and the reply is decoded as SFCChooseOrderResponse for the given callback.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.request.RequestBuilder

/**
 * 顺风车选单页接口
 */
object SfcChooseOrderApi {
    const val PATH_CHOOSE_ORDER_PAGE = "/api/v1/driver/sfc/chooseOrderPage"
    const val PATH_PRE_CANCEL_TRAVEL_INFO = "/api/v1/driver/sfc/preCancelTravelInfo"

    fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        request(PATH_CHOOSE_ORDER_PAGE, travelId, callback)
    }

    fun preCancelTravelInfo(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        request(PATH_PRE_CANCEL_TRAVEL_INFO, travelId, callback)
    }

    private fun request(path: String, travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        NetClient.instance.send(
            RequestBuilder().method(NetRequestType.GET)
                .url(NetClient.buildUrl(RequestEnvService.getInstance().apiHost))
                .path(path)
                .body(mapOf("travel_id" to travelId))
                .build(), callback
        )
    }
}
