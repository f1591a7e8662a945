/*
 * Sends one click event to OmegaTracker, with the evaluation state under the key state.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.OmegaTracker

/**
 * 评价项点击埋点
 */
object EvaluateStateTracker {
    const val EVENT_ID = "hh_tripend_evaluate_state_ck"

    fun trackState(stateEvaluate: Int) {
        OmegaTracker.getInstance().trackEvent(EVENT_ID, mapOf<String, Any>("state" to stateEvaluate))
    }
}
