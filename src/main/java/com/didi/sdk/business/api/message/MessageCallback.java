package com.didi.sdk.business.api.message;

/**
 * 消息回调
 */
public interface MessageCallback<T> {
}
