package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.util.CardDataBuilder

internal class CardDataBinder(
    private val cards: List<CACasperCardProtocol?>?,
    private val manager: CACasperManagerV2
) {
    // Fills in card data only for cards that don't have any yet; null when there are no cards.
    fun bind(): Unit? = cards?.forEach { card ->
        if (card != null && card.getCardData() == null) {
            // Cards that already carry data keep it, so repeated bind calls only fill gaps.
            card.setCardData(CardDataBuilder.build(manager.config, card))
        }
    }
}
