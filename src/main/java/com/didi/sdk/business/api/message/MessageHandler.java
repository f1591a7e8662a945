package com.didi.sdk.business.api.message;

/**
 * 消息处理者
 */
public interface MessageHandler {
}
