/*
 * Pins the matching keys for listeners of OspreyOrderStriveSuccReq pushes. The three overrides are
 * final, so subclasses inherit this message type, payload type and payload class unchanged.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * @see OspreyOrderStriveSuccReq
 */
abstract class OrderStriveSucceedDiPushListener : AbsNormalDiPushListener<OspreyOrderStriveSuccReq>() {
            final override fun getMsgTypeEnum(): MsgType =
                MsgType.kMsgTypeAppPushMessageReq

            /**
             * Pairs with OspreyOrderStriveSuccReq below. Changing one without the other would make
             * the payload type and payload class disagree.
             */
            final override fun getPayloadTypeEnum(): PushMessageType =
                PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq

            final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveSuccReq> =
                OspreyOrderStriveSuccReq::class.java
}
