/*
 * Pins the matching keys for listeners of OspreyOrderStriveFailReq pushes. The message type,
 * payload type and payload class are final, so every subclass stays bound to this payload.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * @see OspreyOrderStriveFailReq
 */
abstract class OrderStriveFailDiPushListener : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {
    final override fun getMsgTypeEnum(): MsgType =
        MsgType.kMsgTypeAppPushMessageReq

    /**
     * The enum constant and the class returned below both name the OspreyOrderStriveFailReq
     * payload, so they must change together.
     */
    final override fun getPayloadTypeEnum(): PushMessageType =
        PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq> =
        OspreyOrderStriveFailReq::class.java
}
