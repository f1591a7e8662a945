/*
 * CARenderEngineManagerV2 creates one implementation per engine name, calls attach before caching
 * it, and routes a card here only when its engineName matches.
 */
package com.didi.casper.core.render

import android.view.View
import com.didi.casper.core.CALocalBridgeManager
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.config.CACasperManagerConfig

/**
 * 渲染引擎：由宿主按引擎名登记实现类（[CARenderEngineManagerV2.registerEngine]），卡片按 engineName 分发到引擎
 */
interface CARenderEngineProtocolV2 {
    /**
     * 引擎创建后交给它本地桥，卡片调用本地方法时使用
     */
    fun attach(bridgeManager: CALocalBridgeManager)

    /**
     * The manager hands this view to its caller without setting card.view.
     */
    fun render(config: CACasperManagerConfig, card: CACasperCardProtocol, params: Map<String, Any?>): View?

    fun updateViewData(view: View?, card: CACasperCardProtocol)

    fun fireEvent(card: CACasperCardProtocol, ref: String, methodName: String, params: Map<String, Any?>)

    fun fireRootEvent(card: CACasperCardProtocol, methodName: String, params: Map<String, Any?>?)

    fun fireGlobalEvent(card: CACasperCardProtocol, methodName: String, params: Map<String, Any?>?)

    fun destroyCard(card: CACasperCardProtocol)

    /**
     * Called by the manager's destroy for each cached engine, with no destroyCard per card
     * beforehand.
     */
    fun destroy()
}
