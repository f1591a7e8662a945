/*
 * Wraps a supplied card-to-string block as a function object, passing every card, null included,
 * straight through.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

internal class ItemContentMapper(
    private val itemContentBlock: (CACasperCardProtocol?) -> String?
) : (CACasperCardProtocol?) -> String? {
    override fun invoke(card: CACasperCardProtocol?) = itemContentBlock(card)
}
