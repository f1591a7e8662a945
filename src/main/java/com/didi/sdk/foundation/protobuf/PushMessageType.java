/*
 * Wire enum whose numbers identify which payload a PushMsg carries.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * App 推送消息（PushMsg.type）的负载类型。
 */
public enum PushMessageType implements ProtoEnum {
    /**
     * AbsNormalDiPushListener compares PushMsg.type against these values and drops any frame whose
     * type is not the listener's payload type.
     */
    kPushMessageTypeDriverNewOrderComingReq(1),
    kPushMessageTypeDriverOrderCancelledReq(2),
    kPushMessageTypeOspreyOrderStriveFailReq(3),
    kPushMessageTypeOspreyOrderStriveSuccReq(4),
    kPushMessageTypeOspreyOrderStrivedReq(5);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
