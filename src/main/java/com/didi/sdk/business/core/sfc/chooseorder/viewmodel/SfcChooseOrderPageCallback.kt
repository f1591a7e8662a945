/*
 * Handles the result of the choose-order page request: success publishes the data to the view
 * model, any failure clears it and shows the error message. Both handlers first dismiss the
 * loading dialog and set loadingState false, so loading ends whatever the outcome.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 通过travelId获取选单页数据的回调
 */
class SfcChooseOrderPageCallback(private val viewModel: SFCChooseOrderViewModel) :
    NetRequestCallback<SFCChooseOrderResponse> {
    override fun onReceiveResponse(id: String?, result: SFCChooseOrderResponse?) {
        LoadingDialogManager.getInstance().dismiss()
        viewModel.loadingState.value = false
        // Success needs a non-null response with errno 0; a null response or any other errno goes
        // to the error branch.
        if (result != null && result.errno == 0) {
            viewModel.sfcChooseOrderPage.value = result.data
        } else {
            // Setting null keeps data from an earlier load from staying on screen after a failure.
            viewModel.sfcChooseOrderPage.value = null
            // errmsg is null here when the response itself is null.
            viewModel.showError(result?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().dismiss()
        viewModel.loadingState.value = false
        viewModel.sfcChooseOrderPage.value = null
        viewModel.showError(response?.errmsg)
    }
}
