/*
 * Callback returning one start time shared by all cards using the same Ref, whatever later cards
 * report.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

internal class RenderStartTimeRecorder(
    private val renderStartTime: Ref.LongRef
) : (CACasperCardProtocol, Long) -> Long {
    // Only the first reported start time is kept.
    override fun invoke(card: CACasperCardProtocol, batchRenderStartTime: Long): Long {
        // Zero means unset, so a reported start time of 0 leaves it open to the next value.
        if (renderStartTime.element == 0L) {
            renderStartTime.element = batchRenderStartTime
        }
        return renderStartTime.element
    }
}
