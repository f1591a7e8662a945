package com.didi.nav.driving.glidewrapper.twohundredfiftyoksumrao

/**
 * 图片变换，strategy 为变换方式
 */
abstract class BitmapTransformationWrapper(val strategy: Int)
