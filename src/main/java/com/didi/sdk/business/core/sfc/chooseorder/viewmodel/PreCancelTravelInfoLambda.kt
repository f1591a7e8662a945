/*
 * Coroutine body that requests the pre-cancel trip info for one travelId and hands the result to a
 * PreCancelTravelInfoCallback bound to the view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SfcChooseOrderApi
import kotlinx.coroutines.CoroutineScope

/**
 * 协程体：根据travelId请求取消行程前的信息，结果交给PreCancelTravelInfoCallback处理
 */
internal class PreCancelTravelInfoLambda(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Results reach the view model only through the callback; invoke itself returns nothing.
        SfcChooseOrderApi.preCancelTravelInfo(travelId, PreCancelTravelInfoCallback(viewModel))
    }
}
