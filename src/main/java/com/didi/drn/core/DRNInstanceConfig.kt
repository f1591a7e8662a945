package com.didi.drn.core

/**
 * DRN 实例配置：bundle 地址与模块名，渲染前两者都必须设置
 */
class DRNInstanceConfig(val url: String = "", val moduleName: String = "")
