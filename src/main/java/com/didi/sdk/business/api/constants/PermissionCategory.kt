/*
 * Marks int values naming a permission content category, one of the five companion constants
 * numbered 1 to 5.
 */
package com.didi.sdk.business.api.constants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 权限的内容分类
 */
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
/**
 * With SOURCE retention it is gone after compilation and invisible to reflection.
 */
annotation class PermissionCategory {

    companion object {
        const val CALENDAR = 1
        const val CAMERA = 2
        const val LOCATION = 3
        const val PHONE_INFO = 4
        const val SDCARD = 5
    }

}
