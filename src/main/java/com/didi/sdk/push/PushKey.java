/*
 * Routing-key contract. Creator.createPushMsgKey returns a lambda whose key is the message type
 * widened to long, the same form PushClient.onReceive builds for each frame.
 */
package com.didi.sdk.push;

/**
 * 推送消息的路由键：收到的帧只交给键相同的监听者。
 */
public interface PushKey {
    long generateKey();

    class Creator {

        /**
         * 按消息类型生成的键。
         */
        public static PushKey createPushMsgKey(final int msgType) {
            return () -> msgType;
        }
    }
}
