/*
 * Pins the matching keys for listeners of OspreyOrderStrivedReq pushes. The outer type, payload
 * type and class are final, so no subclass can redirect the listener to another payload.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * @see OspreyOrderStrivedReq
 */
abstract class OrderStrivenDiPushListener : AbsNormalDiPushListener<OspreyOrderStrivedReq>() {
            final override fun getMsgTypeEnum(): MsgType =
                MsgType.kMsgTypeAppPushMessageReq

            /**
             * Paired with OspreyOrderStrivedReq below. Both identify the same payload, so they
             * must change together.
             */
            final override fun getPayloadTypeEnum(): PushMessageType =
                PushMessageType.kPushMessageTypeOspreyOrderStrivedReq

            final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStrivedReq> =
                OspreyOrderStrivedReq::class.java
}
