/*
 * Runs a self-reposting task through HandlerUtils that records the current epoch second in
 * ServingRecoverCache, then reposts after the Apollo duration, with 10 seconds as the floor.
 * startTimer restarts the loop; clear stops it and resets the cache.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.tools.utils.HandlerUtils

object ServingRecoverTimer {

    private val mRunnable = object : Runnable {
        override fun run() {
            ServingRecoverCache.setLastReportTime(System.currentTimeMillis() / 1000)
            val duration: Int = ServingRecoverControlApollo.getServingRecoverDuration()
            HandlerUtils.postDelayed(this, (if (duration > 10) duration else 10).toLong() * 1000)
        }

    }

    fun startTimer() {
        // Removing first keeps repeated starts from queuing two copies of the loop.
        HandlerUtils.removeCallbacks(mRunnable)
        HandlerUtils.post(mRunnable)
    }

    fun clear() {
        ServingRecoverCache.setOrderId("")
        ServingRecoverCache.setOrderStatus(0)
        ServingRecoverCache.setLastReportTime(0L)
        HandlerUtils.removeCallbacks(mRunnable)
    }
}
