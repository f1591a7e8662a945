/*
 * Callback that receives a card's render duration, raising the shared maximum in maxRenderTime and
 * storing the duration for that card in the shared map.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

internal class MaxRenderDurationRecorder(
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
) : (CACasperCardProtocol, Long) -> Unit {
    override fun invoke(cardModel: CACasperCardProtocol, duration: Long) {
        // For example, a current maximum of 30 and a duration of 45 makes the maximum 45.
        maxRenderTime.element = maxOf(maxRenderTime.element, duration)
        // Records this card's own duration; only maxRenderTime keeps the running maximum.
        sdkRenderDurationParams[cardModel] = duration
    }
}
