package com.didi.casper.core.base.protocol

/**
 * 卡片管理类的业务代理，实现 [CACasperExtensionRenderDelegate] 时由业务生成卡片 view
 */
interface CACasperManagerDelegate
