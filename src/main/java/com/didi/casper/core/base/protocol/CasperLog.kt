/*
 * Routes text to Log.i and throwables to Log.e under one tag, and passes tracking events with
 * their params straight to OmegaSDK.trackEvent.
 */
package com.didi.casper.core.base.protocol

import android.util.Log
import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Casper 日志与埋点
 */
object CasperLog {
    private const val TAG = "Casper"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun trackEvent(eventId: String, params: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, params)
    }
}
