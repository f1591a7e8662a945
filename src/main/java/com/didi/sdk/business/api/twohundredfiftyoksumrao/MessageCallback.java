package com.didi.sdk.business.api.twohundredfiftyoksumrao;

/**
 * 消息回调
 */
public interface MessageCallback<T> {
}
