package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.request.RequestBuilder

/**
 * 提交问卷中一个问题的答案
 */
class QuestionAnswerSubmitter {
    companion object {
        const val PATH = "/api/v1/driver/tripEnd/submitAnswer"
    }

    fun submitAnswer(
        oid: String,
        questionId: String?,
        questionBody: String?,
        questionStage: Int,
        answerState: Int,
        answerText: String?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        NetClient.instance.send(
            RequestBuilder().method(NetRequestType.POST)
                .url(NetClient.buildUrl(RequestEnvService.getInstance().apiHost))
                .path(PATH)
                .body(
                    mapOf(
                        "oid" to oid,
                        "question_id" to (questionId ?: ""),
                        "question_body" to (questionBody ?: ""),
                        "question_stage" to questionStage.toString(),
                        "answer_state" to answerState.toString(),
                        "answer_text" to (answerText ?: "")
                    )
                ).build(), callback
        )
    }
}
