package com.didi.sdk.business.api.message;

/**
 * 消息状态
 */
public interface MessageState {
}
