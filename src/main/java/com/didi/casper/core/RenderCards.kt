/*
 * Builds views for the cards that have none, each in its own coroutine on the main dispatcher,
 * then waits for all of them. Each render runs under a timeout taken from the two shared Ref
 * values. A finished card gets its time since the render start recorded in the shared map.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

/**
 * 触发 [cards] 中的 view 创建，每张卡片在单独的协程中渲染并等待全部完成
 *
 * @param cards 卡片列表
 * @param manager Casper 管理器
 * @param renderStartTime 渲染开始时间
 * @param maxRenderTime 最长渲染时间
 * @param sdkRenderDurationParams 渲染卡片耗时，key 为卡片
 * @return 各卡片渲染结果，[cards] 为 null 时返回 null
 */
internal suspend fun CoroutineScope.renderCards(
    cards: List<CACasperCardProtocol>?,
    manager: CACasperManagerV2,
    renderStartTime: Ref.LongRef,
    maxRenderTime: Ref.LongRef,
    sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
): List<Unit>? {
    // Duplicate cards are dropped by equality so each renders once, and cards that already have a
    // view are skipped; a null list returns null.
    return cards
            ?.distinct()
            ?.asSequence()
            ?.filter { it.view == null }
            ?.map {
                async(Dispatchers.Main) {
                    // With maxRenderTime 3000 and renderStartTime 1000, each card gets 2000 ms. A
                    // zero or negative result times out at once, and awaitAll rethrows the
                    // timeout.
                    withTimeout(maxRenderTime.element - renderStartTime.element) {
                        CALog.print { "add$it" }
                        CACasperCardRender
                                .create(it)
                                .async()
                                .any(ConstantModel.AsyncKeys.CARD to it)
                                .any(ConstantModel.AsyncKeys.CASPERMANAGER to manager)
                                .to(UICasperViewWrapperAsyncAction())
                                .flat()
                                .await()

                        // The card is returned so the duration can be stored under it. The
                        // duration runs from renderStartTime, not from this coroutine's start.
                        return@withTimeout it
                    }.let { fetchedCard ->
                        sdkRenderDurationParams[fetchedCard] = System.currentTimeMillis() - renderStartTime.element
                    }
                }
            }
            ?.toList()
            ?.awaitAll()
}
