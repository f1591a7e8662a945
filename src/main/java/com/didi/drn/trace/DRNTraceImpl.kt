package com.didi.drn.trace

import com.didichuxing.apollo.sdk.twohundredfiftyeklousha_2
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

class DRNTraceImpl : ITrace {

    override fun getApolloExperimentIntValue(
        toggleKey: String,
        paramKey: String,
        defaultExperimentValue: Int
    ): Int {
        // Starts at the default, so a null lookup or a false check returns it unchanged.
        var result = defaultExperimentValue
        twohundredfiftyeklousha_2.twohundredfiftyeklousha(toggleKey)?.also {
            if (it.twohundredfiftyapzckkszw()) {
                result = it.twohundredfiftyoksumrao().twohundredfiftyeklousha(paramKey, defaultExperimentValue).toInt()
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
        twohundredfiftyeklousha_2.twohundredfiftyeklousha(toggleKey)?.also {
            if (it.twohundredfiftyapzckkszw()) {
                // The cast throws ClassCastException if the stored value is not a String.
                result = it.twohundredfiftyoksumrao().twohundredfiftyeklousha(paramKey, defaultExperimentValue) as String
            }
        }
        return result
    }

    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        return twohundredfiftyeklousha_2.twohundredfiftyeklousha(key, defaultStatus).twohundredfiftyapzckkszw()
    }

    override fun hitGroup(toggleKey: String): String {
        twohundredfiftyeklousha_2.twohundredfiftyeklousha(toggleKey)?.also {
            // Gives an empty string when the lookup is null, the check fails, or the nested object
            // is null.
            return if (it.twohundredfiftyapzckkszw() && it.twohundredfiftyoksumrao() != null) {
                it.twohundredfiftyoksumrao().twohundredfiftyapzckkszw()
            } else ""
        }
        return ""
    }

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
