/*
 * Function object that maps a card to its id by calling getCardId.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

internal object CardIdSelector : (CACasperCardProtocol) -> String? {
    override fun invoke(card: CACasperCardProtocol) = card.getCardId()
}
