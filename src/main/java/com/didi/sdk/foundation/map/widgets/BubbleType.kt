/*
 * Source-only annotation grouping the integer bubble type codes for fields, functions and
 * parameters.
 */
package com.didi.sdk.foundation.map.widgets

@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class BubbleType {

    companion object {
        /**
         * Type codes do not match the priority codes: no-stop is type 1 but priority 2.
         */
        const val BUBBLE_TYPE_NO_STOP = 1
        const val BUBBLE_TYPE_WAIT_PASSENGER = 2
    }
}
