package com.didi.sdk.business.core.sfc.api.model

/**
 * 邀请参数
 */
class InviteParam
