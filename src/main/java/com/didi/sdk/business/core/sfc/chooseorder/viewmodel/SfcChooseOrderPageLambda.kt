/*
 * Coroutine body that requests the choose-order page data for one travelId and routes the result
 * to a SfcChooseOrderPageCallback tied to the view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SfcChooseOrderApi
import kotlinx.coroutines.CoroutineScope

/**
 * 协程体：根据travelId请求选单页数据，结果交给SfcChooseOrderPageCallback处理
 */
internal class SfcChooseOrderPageLambda(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback, not this coroutine, updates the view model's page data and loadingState.
        SfcChooseOrderApi.getSfcChooseOrderPage(travelId, SfcChooseOrderPageCallback(viewModel))
    }
}
