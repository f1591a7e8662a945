/*
 * Wire enum of push message types; getValue returns the number written on the wire, here 260 for
 * the app push message.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(260);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
