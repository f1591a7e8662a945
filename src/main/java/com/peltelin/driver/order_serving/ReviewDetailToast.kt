/*
 * Forwards the text to the shared ToastManager instance to be shown.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.ToastManager

/**
 * 查看评价详情时的提示
 */
object ReviewDetailToast {
    fun showToast(text: String) {
        ToastManager.getInstance().showToast(text)
    }
}
