package com.didi.sdk.business.api.twohundredfiftyoksumrao;

/**
 * 消息处理者
 */
public interface MessageHandler {
}
