package com.didi.nav.driving.glidewrapper.target

/**
 * 图片加载结果的接收者
 */
interface TargetWrapper<R>
