/*
 * Holds the carpool order-page state as LiveData and starts each load as a coroutine on a
 * main-thread scope that the view model owns.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.ToastManager
import com.google.gson.JsonObject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 顺风车选单页
 */
class SFCChooseOrderViewModel : ViewModel() {
    /**
     * Cancelled in onCleared, which stops any load still running after the view model is
     * discarded.
     */
    private val scope = MainScope()

    val loadingState = MutableLiveData<Boolean>()

    val sfcChooseOrderPage = MutableLiveData<JsonObject?>()

    val preCancelTravelInfo = MutableLiveData<JsonObject?>()

    fun loadSfcChooseOrderPage(travelId: String) {
        // Only the page load sets loadingState before launching; the pre-cancel load does not
        // change it.
        loadingState.value = true
        scope.launch(block = SfcChooseOrderPageLambda(travelId, this))
    }

    fun loadPreCancelTravelInfo(travelId: String) {
        scope.launch(block = PreCancelTravelInfoLambda(travelId, this))
    }

    /**
     * ToastManager drops null or empty messages, so in that case no toast appears.
     */
    fun showError(msg: String?) {
        ToastManager.getInstance().showToast(msg)
    }

    override fun onCleared() {
        scope.cancel()
    }
}
