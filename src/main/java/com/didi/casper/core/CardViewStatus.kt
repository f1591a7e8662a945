package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

/**
 * 卡片 view 创建状态
 */
internal val ViewStatus: (CACasperCardProtocol?) -> String = {
    "${it?.cardId} view is not null: ${it?.view != null}"
}
