package com.didi.sdk.business.core.sfc.api.interfaces

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
interface IOnInviteResultListener {

    fun onInviteError() {
        // default empty
    }

    fun onInviteFinish() {
        // default empty
    }
}
