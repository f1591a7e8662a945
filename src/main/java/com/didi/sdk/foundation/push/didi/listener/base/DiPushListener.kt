/*
 * Declares what a push listener reports for matching: the message type, an optional payload type,
 * the payload class and a thread mode. It also declares the callback that receives a Wire instance
 * plus the typed payload.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Wire

interface DiPushListener<PayloadMsgType> {
    fun getMsgTypeEnum(): MsgType

    /**
     * This is nullable, unlike the message type.
     */
    fun getPayloadTypeEnum(): PushMessageType?

    fun getPayloadMsgTypeClazz(): Class<PayloadMsgType>

    fun getThreadModeEnum(): ThreadMode

    @Throws(Throwable::class)
    fun onReceived(
        wire: Wire,
        msg: PayloadMsgType
    )

    enum class ThreadMode {

        MAIN,

        BACKGROUND,

        ASYNC
    }
}
