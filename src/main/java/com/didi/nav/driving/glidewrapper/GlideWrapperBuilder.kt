package com.didi.nav.driving.glidewrapper

/**
 * 图片加载的请求管理（暂停、恢复）所作用的对象
 */
class GlideWrapperBuilder
