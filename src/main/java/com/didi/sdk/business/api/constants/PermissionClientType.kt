/*
 * Marks int values holding a permission client type from the companion constants.
 */
package com.didi.sdk.business.api.constants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 权限相关的客户端类型
 */
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class PermissionClientType {

    companion object {

        /**
         * These have the same names and values as PayTheme's, so a bare int cannot tell them
         * apart.
         */
        const val KF = 1
        const val HH = 2

    }

}
