/*
 * Renders one card and stores the resulting view on it, using the extension renderer when the
 * template is null or empty and the render manager otherwise.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

internal class CardRenderCoroutine(
    private val card: CACasperCardProtocol,
    private val manager: CACasperManagerV2,
    private val renderStartTime: Ref.LongRef,
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
) {
    suspend fun run() {
        val template = card.getCardTemplate()
        // Cards without a template are rendered by the extension renderer.
        if (template.isNullOrEmpty()) {
            card.setView(manager.getViewByExtensionRender(card))
            return
        }

        // Both recorders write into the caller's Ref cells and map, so cards sharing them share
        // one start time and one maximum duration.
        val view = manager.renderManager.render(
            manager.config,
            card,
            manager.renderParams,
            RenderStartTimeRecorder(renderStartTime),
            MaxRenderDurationRecorder(maxRenderTime, sdkRenderDurationParams)
        )

        card.setView(view)
    }
}
