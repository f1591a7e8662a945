package com.didi.sdk.business.api.message;

/**
 * 消息监听者
 */
public interface MessageListener {
}
