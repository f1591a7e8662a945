/*
 * Renders batches of card models into views and forwards bridge registration, event firing and
 * teardown to a local bridge registry and a render engine manager. Both are built from the same
 * config, and the registry is handed to the render manager. A batch render first asks the delegate
 * for an extension view for each card, on the main thread and under a timeout. It then logs and
 * reports per-card durations, pushes each card's data into its view through the render manager,
 * and can end by clearing invalid cards. The two updateViewData overloads parse raw data into a
 * fresh card model before handing it to the render manager.
 */
package com.didi.casper.core

import android.content.Context
import android.view.View
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.protocol.CACasperExtensionRenderDelegate
import com.didi.casper.core.base.protocol.CACasperManagerDelegate
import com.didi.casper.core.base.protocol.CALocalBridgeHandler
import com.didi.casper.core.base.protocol.CasperLog
import com.didi.casper.core.base.util.CasperUtils
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import com.didi.casper.core.render.CARenderEngineManagerV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * desc   : 卡片统一接口管理类
 */
class CACasperManagerV2(
    private val context: Context,
    // 卡片统一配置类
    internal val config: CACasperManagerConfig = CACasperManagerConfig(),
    private val delegate: CACasperManagerDelegate? = null,
) {

    // 本地桥管理类
    private val localBridgeManager = CALocalBridgeManager()

    // 渲染管理类
    internal val renderManager = CARenderEngineManagerV2(config, localBridgeManager)

    // 交给渲染引擎的参数
    internal val renderParams = mutableMapOf<String, Any?>()

    // 注册本地桥。外部基于该扩展点可以实现与卡片内的通信
    fun registerBridge(methodName: String, handler: CALocalBridgeHandler) {
        // The same localBridgeManager instance was passed to renderManager at construction, so
        // handlers registered here are visible to the render engine.
        localBridgeManager.registerBridge(methodName, handler)
    }

    // 在特定的卡片上触发事件
    fun fireEvent(cardModel: CACasperCardProtocol?, ref: String, methodName: String, params: Map<String, Any?>) {
        renderManager.fireEvent(cardModel, ref, methodName, params)
    }

    // 在root层触发事件
    fun fireRootEvent(cardModel: CACasperCardProtocol?, methodName: String, params: Map<String, Any?>?) {
        renderManager.fireRootEvent(cardModel, methodName, params)
    }

    // 在全局触发事件
    fun fireGlobalEvent(cardModel: CACasperCardProtocol?, methodName: String, params: Map<String, Any?>?) {
        renderManager.fireGlobalEvent(cardModel, methodName, params)
    }

    // 销毁卡片统一管理类
    fun destoryCasper() {
        // Bridge handlers are dropped before the render manager is destroyed.
        localBridgeManager.clear()
        renderManager.destroy()
    }

    /**
     * @description 清除不用的Card
     */
    suspend fun destoryInvalidCardModels() {
        // Runs the render manager's cleanup on the main thread; renderViewsByDatas calls this at
        // its end when config.clearInvalidCards is set.
        withContext(Dispatchers.Main) {
            renderManager.clearInvalidCards()
        }
    }

    /**
     * @description 清除单个Card
     */
    fun destroyCardModel(cardModel: CACasperCardProtocol?) {
        // A null card is ignored and nothing is destroyed.
        cardModel?.let {
            renderManager.destroyCardModel(it)
        }
    }

    /**
     * @description 日志格式化工具
     */
    private fun formatCards(
        cards: List<CACasperCardProtocol?>?,
        itemContentBlock: (cardModel: CACasperCardProtocol?) -> String?
    ): String? {
        // A null list yields null, and null items are still passed to the block; ids "a", null,
        // "b" join to "a,null,b".
        return cards?.asSequence()?.map { itemContentBlock(it) }?.joinToString(",")
    }

    /**
     * @description 拿到扩展层的View
     */
    internal suspend fun getViewByExtensionRender(card: CACasperCardProtocol): View? {
        // A delegate that is not a CACasperExtensionRenderDelegate, or one that throws, yields
        // null; the exception is logged and not rethrown.
        return withContext(Dispatchers.Main) {
            runCatching {
                (delegate as? CACasperExtensionRenderDelegate)?.getViewByExtensionRender(context, card)
            }.onFailure {
                CasperLog.log(it)
            }.getOrNull()
        }
    }

    /**
     * @description 渲染UI(单个卡片使用)
     */
    private suspend fun renderViewByData(card: CACasperCardProtocol?): CACasperCardProtocol? {
        // Returns the same card object, so the caller reads any view that rendering set on it.
        renderViewsByDatas(listOf(card))
        return card
    }

    /**
     * @description 渲染UI(多个卡片使用)
     */
    suspend fun renderViewsByDatas(cards: List<CACasperCardProtocol?>?): List<CACasperCardProtocol?>? {
        // 渲染耗时，用作总耗时上报
        var maxRenderTime = 0L
        // 每个卡片的耗时
        val sdkRenderDurationParams = mutableMapOf<CACasperCardProtocol, Long>()
        // The start time in milliseconds serves only as a tag that ties this run's log lines
        // together.
        val taskId = System.currentTimeMillis()
        val logFormatter = "CACasperManager   V2    ::renderViewsByDatas::%s"

        CasperLog.log(
            String.format(
                logFormatter,
                "${taskId}任务开始"
            )
        )

        CasperLog.log(
            String.format(
                logFormatter,
                "${taskId} count: ${cards?.size}  card ids: ${
                    formatCards(cards) { it?.cardId }
                }"
            )
        )
        // 单个卡片的渲染开始时间
        var renderStartTime = 0L
        // A zero or negative renderTimeout falls back to 10000 ms, so renderTimeout 0 gives 10 s
        // and 3000 gives 3 s.
        val timeoutMills = if (config.renderTimeout <= 0L) {
            10000L
        } else {
            config.renderTimeout
        }
        // 带超时的渲染任务
        val resp = withTimeoutOrNull(timeoutMills) {
            // resp is the list itself when every card finished, and null when the timeout hit or
            // cards is null; only a non-null list is logged as timed out.
            cards?.onEach { card ->
                card ?: return@onEach
                // One shared start time is reset for each card, so every duration covers only that
                // card's extension render.
                renderStartTime = System.currentTimeMillis()
                // A rendered view is set on the card; when none comes back the card keeps its view.
                getViewByExtensionRender(card)?.let { card.view = it }
                val renderTime = System.currentTimeMillis() - renderStartTime
                sdkRenderDurationParams[card] = renderTime
                // total_time is the longest single card and not the sum: durations 30 and 50
                // report total_time 50.
                maxRenderTime = maxOf(maxRenderTime, renderTime)
            }
        }
        // On timeout the cards already timed stay in the duration map and are still reported
        // below.
        if (resp == null && cards != null) {
            CasperLog.log(Throwable(String.format(logFormatter, "$taskId 超时")))
        }
        CasperLog.log(
            String.format(
                logFormatter,
                "${taskId}任务结束"
            )
        )
        // 上报耗时指标
        // One event is sent per timed card. The body only runs when the map is non-empty, so the
        // division below never sees a zero count.
        for (entry in sdkRenderDurationParams) {
            // Each event repeats the batch-wide list, count, total and average, and adds that
            // card's own id, url and engine.
            val params = mutableMapOf<String, Any?>()
            // The map is keyed by card object, so the same object listed twice is counted once; a
            // null cardId shows as an empty entry.
            params["list"] = sdkRenderDurationParams.keys.map { it.cardId ?: "" }.joinToString(",")
            params["count"] = sdkRenderDurationParams.keys.size
            params["total_time"] = maxRenderTime
            // Long division truncates, so durations 10 and 15 give an average of 12.
            params["average_time"] = sdkRenderDurationParams.values.sum() / sdkRenderDurationParams.keys.size
            params["card_id"] = entry.key.cardId
            params["card_url"] = entry.key.cardUrl
            params["engine_name"] = entry.key.engineName
            CasperLog.trackEvent("tech_casper_monitor_instance_render_time", params)
        }
        CasperLog.log(
            String.format(
                logFormatter,
                "$taskId ${
                    formatCards(cards) { it?.cardId }
                }"
            )
        )
        // 兼容性控制
        if (CasperUtils.isSupported(context)) {
            // View updates run on the main thread, only for cards that have a cardView by now,
            // and are skipped when the context is not supported.
            withContext(Dispatchers.Main) {
                cards?.forEach { cardModel ->
                    cardModel?.view?.let { cardView ->
                        // 数据更新
                        renderManager.updateViewData(cardView, cardModel)
                    }
                }
            }
        }

        // 是否执行Removal控制
        if (config.clearInvalidCards) {
            // Runs only after view updates, so cards in this batch have already been updated
            // before invalid ones are cleared.
            destoryInvalidCardModels()
        }
        // The input list is returned as is; views were set on its cards in place.
        return cards
    }

    // 渲染新的卡片列表
    suspend fun newRenderViewByDatas(cards: List<CACasperCardProtocol?>?) = renderViewsByDatas(cards)

    // 重新渲染原有的卡片列表
    suspend fun oldRenderViewByDatas(cards: List<CACasperCardProtocol?>?) = renderViewsByDatas(cards)

    /**
     * Map入参的数据更新
     */
    fun updateViewData(view: View?, params: Map<String, Any?>?) {
        // A null view is only logged, and the render manager is still called with it.
        if (view == null) {
            CasperLog.log("CACasperManager updateViewData casperView is null. view is not implement CACasperRenderViewDelegate")
        }
        // If conversion or parsing throws, card becomes null and the render manager receives a
        // null model.
        val card = runCatching {
            // 将原始数据转为JSONObject
            val jsonObject = JSONObject(params ?: emptyMap<String, Any?>())
            // 新建一个CardModel
            val cardModel = CACasperCardModel()
            // 转化JsonObject
            cardModel.parseJson(jsonObject)
            cardModel
        }.getOrNull()
        // 更新数据
        renderManager.updateViewData(view, card)
    }

    /**
     * JSONObject入参的数据更新
     */
    fun updateViewData(view: View?, params: JSONObject?) {
        if (view == null) {
            CasperLog.log("CACasperManager updateViewData casperView is null. view is not implement CACasperRenderViewDelegate")
        }
        // A null JSONObject is replaced by an empty one; any parse exception leaves card null.
        val card = runCatching {
            val cardModel = CACasperCardModel()
            cardModel.parseJson(params ?: JSONObject())
            cardModel
        }.getOrNull()
        renderManager.updateViewData(view, card)
    }
}
