package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * 顺风车选单页的返回，data 为页面数据
 */
class SFCChooseOrderResponse(
    @SerializedName("data")
    val data: JsonObject?
) : BaseNetResponse()
