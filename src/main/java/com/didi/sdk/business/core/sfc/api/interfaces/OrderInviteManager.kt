package com.didi.sdk.business.core.sfc.api.interfaces

import com.didi.sdk.business.core.sfc.api.model.InviteParam

/**
 * 订单邀请管理器
 */
interface OrderInviteManager {

    /**
     * 邀请并跳转到行程详情
     * @param param 邀请参数
     * @param listener 邀请回执，可不传
     */
    fun inviteAndJumpTravelDetail(
        param: InviteParam,
        listener: IOnInviteResultListener? = null
    )

    /**
     * 注册邀请回执的listener，监听error或者finish回执
     * @param listener 回执
     */
    fun registerInviteResultListener(listener: IOnInviteResultListener)

    /**
     * 取消注册邀请回执的listener
     */
    fun unregisterInviteResultListener(listener: IOnInviteResultListener)
}
