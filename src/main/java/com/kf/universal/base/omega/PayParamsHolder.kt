/*
 * Process-wide slot for the current order's params; null until assigned.
 */
package com.kf.universal.base.omega

import com.kf.universal.open.param.UniversalPayParams

/**
 * 当前支付订单的参数，埋点时附带
 */
object PayParamsHolder {
    var params: UniversalPayParams? = null
}
