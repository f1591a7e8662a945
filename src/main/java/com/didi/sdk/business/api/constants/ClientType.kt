/*
 * Marks int values meant to hold a business client type; the allowed codes are the companion
 * constants.
 */
package com.didi.sdk.business.api.constants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 业务的客户端类型
 */
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class ClientType {

    companion object {
        /**
         * Codes start at 0, so 0 is a valid type here.
         */
        const val CLIENT_TYPE_HXZ = 0
        const val CLIENT_TYPE_HH = 1
        const val CLIENT_TYPE_KQ = 2
    }

}
