/*
 * Builds missing card data for each listed card from the manager's config, run as an extension
 * invoked on a coroutine scope.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.util.CardDataBuilder
import kotlinx.coroutines.CoroutineScope

internal class ApplyCardDataCoroutine(private val cards: List<CACasperCardModel?>?, private val manager: CACasperManagerV2) {

    // Yields null when there are no cards
    suspend operator fun CoroutineScope.invoke() =
        cards?.forEach {
            // Null entries, and cards that already hold data, are skipped.
            if (it != null && it.cardData == null) {
                it.cardData = CardDataBuilder.build(manager.config, it)
            }
        }
}
