package com.didi.nav.driving.glidewrapper

/**
 * 一次图片加载请求，R 为加载结果的类型
 */
class RequestWrapperBuilder<R>
