/*
 * Exposes a serving-recover switch and report interval kept in key-value storage. Kotlin runs the
 * property initializers and then the init block when the object is first used, so both getters
 * return what storage held at that moment. Later toggle changes reach storage through the
 * listener, but the getters only see them once the object is loaded again, as in a new process.
 * When the toggle allows, the listener stores true plus the experiment's duration parameter;
 * otherwise it stores false.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloServiceHolder
import com.didi.sdk.business.api.KVStorageServiceHolder

object ServingRecoverControlApollo {

    private const val SWITCH_KEY = "SERVING_RECOVER_SWITCH"

    private const val DURATION_KEY = "SERVING_RECOVER_DURATION"

    /**
     * Declared before init so the storage is already set when the listener registered there writes
     * to it.
     */
    private val mServingRecoverStorage =
        KVStorageServiceHolder.getInstance()
            .getStorage("serving_recover_switch")

    private val mServingRecoverControl: Boolean =
        mServingRecoverStorage.getBoolean(SWITCH_KEY, false)

    /**
     * Falls back to 10 when nothing is stored; ServingRecoverTimer floors its interval at 10
     * seconds anyway.
     */
    private val mDuration: Int =
        mServingRecoverStorage.getInt(DURATION_KEY, 10)


    init {
        // Persists the latest toggle state; the values above are read once when this object loads
        ApolloServiceHolder.getInstance()
            .addToggleListener("hhdriver_serving_recover_order_report_switch") { toggle ->
                if (toggle?.allow() == true) {
                    mServingRecoverStorage.putBoolean(SWITCH_KEY, true)
                    mServingRecoverStorage.putInt(
                        DURATION_KEY,
                        toggle.getExperiment().getParam("duration", 10)
                    )
                } else {
                    // The stored duration is left as it was when the toggle is off.
                    mServingRecoverStorage.putBoolean(SWITCH_KEY, false)
                }

            }
    }

    fun getServingRecoverControl(): Boolean {
        return mServingRecoverControl
    }

    fun getServingRecoverDuration(): Int {
        return mDuration
    }
}
