/*
 * Base for push listeners keyed by a message type. The key comes from getMsgTypeEnum, and each
 * frame is decoded as PushMsg. Only frames whose type equals getPayloadTypeEnum and that carry a
 * payload are decoded into the subclass's payload class and passed to onReceived.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didi.sdk.tools.utils.HandlerUtils
import com.squareup.wire.Message
import com.squareup.wire.Wire

/**
 * 普通推送监听：按消息类型接收推送帧，负载类型相符时把解析出的负载在主线程交给 onReceived
 */
abstract class AbsNormalDiPushListener<PayloadMsgType : Message> : DiPushListener<PayloadMsgType>,
    PushKey, PushReceiveListener<ByteArrayPushResponse> {

    private val wire = Wire()

    override fun getThreadModeEnum(): DiPushListener.ThreadMode = DiPushListener.ThreadMode.MAIN

    override fun generateKey(): Long = PushKey.Creator.createPushMsgKey(getMsgTypeEnum().value).generateKey()

    override fun onReceive(response: ByteArrayPushResponse) {
        val msg = wire.parseFrom(response.originData, PushMsg::class.java)
        // The key comes from the message type alone, so frames of other payload types reach this
        // listener; this check is what separates them.
        if (msg.type != getPayloadTypeEnum()?.value || msg.payload == null) {
            return
        }
        val payload = wire.parseFrom(msg.payload.toByteArray(), getPayloadMsgTypeClazz())
        // Decoding happens on the receiving thread; only the onReceived call is posted through
        // HandlerUtils.
        HandlerUtils.post { onReceived(wire, payload) }
    }
}
