package com.didi.nav.driving.glidewrapper.twohundredfiftyoksumrao

/**
 * The radius is kept as given, with no check for zero or negatives.
 */
class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper(1) {


}
