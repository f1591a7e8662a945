/*
 * Adds view generation to the marker CACasperManagerDelegate; the result may be null.
 */
package com.didi.casper.core.base.protocol

import android.content.Context
import android.view.View

/**
 * 扩展渲染：由业务为卡片生成 view
 */
interface CACasperExtensionRenderDelegate : CACasperManagerDelegate {
    fun getViewByExtensionRender(context: Context, card: CACasperCardProtocol): View?
}
