/*
 * Maps method names to bridge handlers in a concurrent map; registering a name again replaces the
 * old handler, and an unknown name yields null.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CALocalBridgeHandler
import java.util.concurrent.ConcurrentHashMap

/**
 * 本地桥管理：按方法名登记，渲染引擎据此响应卡片的调用
 */
class CALocalBridgeManager {
    private val bridges = ConcurrentHashMap<String, CALocalBridgeHandler>()

    fun registerBridge(methodName: String, handler: CALocalBridgeHandler) {
        bridges[methodName] = handler
    }

    fun getBridge(methodName: String): CALocalBridgeHandler? = bridges[methodName]

    fun clear() {
        bridges.clear()
    }
}
