package com.didi.sdk.tpush;

/**
 * 注册到消息总线的 TPush 通道监听者。
 */
public interface TPushListener {
}
