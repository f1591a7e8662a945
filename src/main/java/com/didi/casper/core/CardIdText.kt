package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

/**
 * 卡片 ID
 */
internal val IdText: (CACasperCardProtocol?) -> String = {
    it?.cardId.toString()
}
