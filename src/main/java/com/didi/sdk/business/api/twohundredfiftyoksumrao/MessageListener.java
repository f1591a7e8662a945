package com.didi.sdk.business.api.twohundredfiftyoksumrao;

/**
 * 消息监听者
 */
public interface MessageListener {
}
