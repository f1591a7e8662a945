package com.didi.sdk.business.api.twohundredfiftyoksumrao;

/**
 * 消息状态
 */
public interface MessageState {
}
