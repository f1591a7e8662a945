/*
 * Function object that forwards each call, null cards included, to the wrapped card-to-text block.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

internal class ItemContentLambda(private val itemContentBlock: (CACasperCardModel?) -> String?) : (CACasperCardModel?) -> String? {
    override fun invoke(it: CACasperCardModel?) = this.itemContentBlock.invoke(it)
}
