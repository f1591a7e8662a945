/*
 * Function object mapping a card to its possibly null content text.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

internal object ContentTextLambda : (CACasperCardModel) -> String? {

    override fun invoke(it: CACasperCardModel): String? = it.contentText
}
