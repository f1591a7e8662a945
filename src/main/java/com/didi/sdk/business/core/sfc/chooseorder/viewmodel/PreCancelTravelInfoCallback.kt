/*
 * Callback that NetClient runs on the main thread for preCancelTravelInfo; it gives
 * SFCChooseOrderViewModel either the data object or an error message.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 取消行程前信息的回调：errno 为 0 时交给 view model，否则提示错误
 */
class PreCancelTravelInfoCallback(private val viewModel: SFCChooseOrderViewModel) :
    NetRequestCallback<SFCChooseOrderResponse> {
    override fun onReceiveResponse(id: String?, result: SFCChooseOrderResponse?) {
        // Gson returns null for an empty body, so a null result goes to the error branch. A null
        // errmsg then shows nothing, because ToastManager skips empty text.
        if (result != null && result.errno == 0) {
            // Setting LiveData.value directly is allowed here because NetClient posts this call to
            // the main thread.
            viewModel.preCancelTravelInfo.value = result.data
        } else {
            viewModel.showError(result?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.showError(response?.errmsg)
    }
}
