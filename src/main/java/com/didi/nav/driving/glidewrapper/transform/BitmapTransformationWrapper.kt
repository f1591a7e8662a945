package com.didi.nav.driving.glidewrapper.transform

/**
 * 图片变换，strategy 为变换方式
 */
abstract class BitmapTransformationWrapper(val strategy: Int)
