/*
 * Holds one received frame as given; the constructor and the getter pass the same array reference,
 * with no copy.
 */
package com.didi.sdk.push;

/**
 * 推送网关下发的一帧：消息类型与原始字节。
 */
public class ByteArrayPushResponse {
    private final int msgType;
    private final byte[] originData;

    public ByteArrayPushResponse(int msgType, byte[] originData) {
        this.msgType = msgType;
        this.originData = originData;
    }

    public int getMsgType() {
        return msgType;
    }

    public byte[] getOriginData() {
        return originData;
    }
}
