/*
 * Stored per method name in CALocalBridgeManager; params and result may be null.
 */
package com.didi.casper.core.base.protocol

/**
 * 本地桥：卡片调用 methodName 时由它处理，返回值交回卡片
 */
interface CALocalBridgeHandler {
    fun handle(params: Map<String, Any?>?): Any?
}
