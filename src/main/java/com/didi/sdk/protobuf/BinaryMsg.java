package com.didi.sdk.protobuf;

import com.squareup.wire.Message;

/**
 * 发往消息总线的二进制消息。
 */
public final class BinaryMsg extends Message {
}
