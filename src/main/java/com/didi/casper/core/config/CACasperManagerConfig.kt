package com.didi.casper.core.config

/**
 * 卡片统一配置
 *
 * @param renderTimeout 一批卡片渲染的总超时（毫秒），不大于 0 时为 10 秒
 * @param clearInvalidCards 渲染后是否清除无效卡片
 * @param commonData 每张卡片数据的公共部分
 */
class CACasperManagerConfig(
    val renderTimeout: Long = 0L,
    val clearInvalidCards: Boolean = false,
    val commonData: Map<String, Any?> = emptyMap()
)
