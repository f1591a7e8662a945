/*
 * Implements ITrace by reading Apollo toggles and experiment parameters and by sending events to
 * OmegaSDK. Each experiment lookup starts from the caller's default and replaces it only when the
 * toggle exists and allows access.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

class DRNTraceImpl : ITrace {

    override fun getApolloExperimentIntValue(
        toggleKey: String,
        paramKey: String,
        defaultExperimentValue: Int
    ): Int {
        // The default is kept when the toggle is null or not allowed. For example, a missing
        // toggle with a default of 3 returns 3.
        var result = defaultExperimentValue
        Apollo.getToggle(toggleKey)?.also {
            if (it.allow()) {
                result = it.experiment.getParam(paramKey, defaultExperimentValue)
            }
        }
        return result
    }

    override fun getApolloExperimentStringValue(
        toggleKey: String,
        paramKey: String,
        defaultExperimentValue: String
    ): String {
        var result = defaultExperimentValue
        Apollo.getToggle(toggleKey)?.also {
            if (it.allow()) {
                // Throws ClassCastException if the stored value is not a String.
                result = it.experiment.getParam(paramKey, defaultExperimentValue)
            }
        }
        return result
    }

    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        // This overload passes defaultStatus to Apollo and calls allow() on the returned toggle
        // directly.
        return Apollo.getToggle(key, defaultStatus).allow()
    }

    override fun hitGroup(toggleKey: String): String {
        Apollo.getToggle(toggleKey)?.also {
            // A missing toggle, a toggle that is not allowed, or a null experiment all yield an
            // empty string.
            return if (it.allow() && it.experiment != null) {
                it.experiment.groupName
            } else ""
        }
        return ""
    }

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        // The attributes are forwarded to OmegaSDK unchanged.
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
