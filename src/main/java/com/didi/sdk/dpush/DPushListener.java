package com.didi.sdk.dpush;

/**
 * 注册到消息总线的 DPush 通道监听者。
 */
public interface DPushListener {
}
