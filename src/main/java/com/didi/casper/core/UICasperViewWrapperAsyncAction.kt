/*
 * Fits CACasperCardRender.to; the map must hold the card and a CACasperManagerV2 under these keys,
 * or the unchecked casts throw.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

/**
 * 用扩展渲染生成卡片的 view 并设置给卡片
 */
internal class UICasperViewWrapperAsyncAction : suspend (Map<String, Any?>) -> Unit {
    override suspend fun invoke(params: Map<String, Any?>) {
        val card = params[ConstantModel.AsyncKeys.CARD] as CACasperCardProtocol
        val manager = params[ConstantModel.AsyncKeys.CASPERMANAGER] as CACasperManagerV2
        card.setView(manager.getViewByExtensionRender(card))
    }
}
