/*
 * Sends one evaluation as a POST to PATH on the API host from RequestEnvService through NetClient,
 * and the given callback receives the reply. FROM_EVALUATE and FROM_SATISFACTION are the two
 * source values defined here.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.request.RequestBuilder

/**
 * 提交对行程的评价，评价弹窗与满意度弹窗共用
 */
class EvaluateSubmitter {
    companion object {
        const val PATH = "/api/v1/driver/tripEnd/submitEvaluate"
        const val FROM_EVALUATE = "evaluate"
        const val FROM_SATISFACTION = "satisfaction"
    }

    fun submit(oid: String?, stateEvaluate: Int, from: String, callback: NetRequestCallback<BaseNetResponse>) {
        NetClient.instance.send(
            RequestBuilder().method(NetRequestType.POST)
                .url(NetClient.buildUrl(RequestEnvService.getInstance().apiHost))
                .path(PATH)
                .body(mapOf("oid" to (oid ?: ""), "state_evaluate" to stateEvaluate.toString(), "from" to from))
                .build(), callback
        )
    }
}
