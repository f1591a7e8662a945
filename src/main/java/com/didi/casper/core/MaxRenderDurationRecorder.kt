package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

internal class MaxRenderDurationRecorder(
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
) : (CACasperCardProtocol, Long) -> Unit {
    override fun invoke(cardModel: CACasperCardProtocol, duration: Long) {
        maxRenderTime.element = maxOf(maxRenderTime.element, duration)
        // Records the running maximum, not this card's duration: after 30 then 20, the second card
        // gets 30.
        sdkRenderDurationParams[cardModel] = maxRenderTime.element
    }
}
