/*
 * Each manager lazily builds, attaches and caches one engine per engine name from the process-wide
 * class registry. Every card method resolves its engine from card.engineName via engineOf, so
 * cards without a name or with an unregistered one are ignored. renderedCards feeds
 * clearInvalidCards; destroy tears down engines and tracking.
 */
package com.didi.casper.core.render

import android.view.View
import com.didi.casper.core.CALocalBridgeManager
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.config.CACasperManagerConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * 渲染管理：按卡片的 engineName 把渲染、数据更新、事件与销毁分发到宿主登记的引擎，并记录渲染过的卡片
 */
class CARenderEngineManagerV2(
    private val config: CACasperManagerConfig,
    private val localBridgeManager: CALocalBridgeManager
) {
    companion object {
        /**
         * Shared by every manager; re-registering a name affects only engines created afterwards,
         * since cached engines are reused.
         */
        private val engineClasses = ConcurrentHashMap<String, Class<*>>()

        /**
         * 宿主登记引擎名对应的实现类，需实现 [CARenderEngineProtocolV2]
         */
        fun registerEngine(engineName: String, engineClass: Class<*>) {
            engineClasses[engineName] = engineClass
        }
    }

    private val engines = ConcurrentHashMap<String, CARenderEngineProtocolV2>()
    private val renderedCards: MutableSet<CACasperCardProtocol> = ConcurrentHashMap.newKeySet()

    private fun engineOf(card: CACasperCardProtocol?): CARenderEngineProtocolV2? {
        val name = card?.engineName ?: return null
        engines[name]?.let { return it }
        // The extension accepts the nullable class; a null result caches nothing, so a later call
        // tries again.
        val engine = engineClasses[name].newRenderEngineV2Instance() ?: return null
        engine.attach(localBridgeManager)
        // putIfAbsent keeps whichever engine was stored first, so concurrent callers share one
        // instance.
        return engines.putIfAbsent(name, engine) ?: engine
    }

    /**
     * 渲染一张卡片：开始时把开始时间交给 onStart，结束后把耗时交给 onRendered；没有对应引擎时返回 null
     */
    fun render(
        config: CACasperManagerConfig,
        card: CACasperCardProtocol,
        params: Map<String, Any?>,
        onStart: (CACasperCardProtocol, Long) -> Long,
        onRendered: (CACasperCardProtocol, Long) -> Unit
    ): View? {
        // A card without a usable engine returns here, before onStart, onRendered or tracking.
        val engine = engineOf(card) ?: return null
        val start = System.currentTimeMillis()
        onStart(card, start)
        val view = engine.render(config, card, params)
        // Wall-clock milliseconds: start 1000 and finish 1035 pass 35.
        onRendered(card, System.currentTimeMillis() - start)
        // Recorded whatever the engine returns; until card.view is an attached view,
        // clearInvalidCards treats the card as invalid.
        renderedCards.add(card)
        return view
    }

    /**
     * 交给的是卡片自己的 view 时（批量渲染后的数据更新）记录该卡片，供 [clearInvalidCards] 检查
     */
    fun updateViewData(view: View?, card: CACasperCardProtocol?) {
        card ?: return
        // Identity check: updating any other view leaves tracking unchanged, though the engine
        // still gets the call.
        if (view != null && view === card.view) renderedCards.add(card)
        engineOf(card)?.updateViewData(view, card)
    }

    fun fireEvent(card: CACasperCardProtocol?, ref: String, methodName: String, params: Map<String, Any?>) {
        card ?: return
        engineOf(card)?.fireEvent(card, ref, methodName, params)
    }

    fun fireRootEvent(card: CACasperCardProtocol?, methodName: String, params: Map<String, Any?>?) {
        card ?: return
        engineOf(card)?.fireRootEvent(card, methodName, params)
    }

    fun fireGlobalEvent(card: CACasperCardProtocol?, methodName: String, params: Map<String, Any?>?) {
        card ?: return
        engineOf(card)?.fireGlobalEvent(card, methodName, params)
    }

    fun destroyCardModel(card: CACasperCardProtocol) {
        renderedCards.remove(card)
        engineOf(card)?.destroyCard(card)
    }

    /**
     * 渲染过或更新过、但 view 已为空或不在窗口上的卡片视为无效并销毁
     */
    fun clearInvalidCards() {
        // filter copies matches first, so destroyCardModel can remove from the set during this
        // loop.
        renderedCards.filter { it.view?.isAttachedToWindow != true }.forEach { destroyCardModel(it) }
    }

    fun destroy() {
        engines.values.forEach { it.destroy() }
        engines.clear()
        renderedCards.clear()
    }
}
