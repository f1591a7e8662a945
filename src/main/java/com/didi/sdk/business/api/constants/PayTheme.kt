/*
 * Marks int values holding a pay theme drawn from the companion constants; nothing checks the
 * value.
 */
package com.didi.sdk.business.api.constants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 支付主题
 */
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class PayTheme {

    companion object {

        /**
         * Values start at 1, so 0 matches no theme.
         */
        const val KF = 1
        const val HH = 2

    }

}
