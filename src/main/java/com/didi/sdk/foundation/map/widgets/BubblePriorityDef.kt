/*
 * Source-only annotation grouping the integer bubble priority constants for fields, functions and
 * parameters.
 */
package com.didi.sdk.foundation.map.widgets

@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class BubblePriorityDef {

    companion object {
        const val BUBBLE_PRIORITY_NO_STOP = 2
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 3
    }
}
