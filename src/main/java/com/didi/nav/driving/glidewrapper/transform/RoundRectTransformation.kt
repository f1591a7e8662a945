/*
 * Supplies a transformation holding a caller-given radius, passing the fixed code 1 to its base.
 */
package com.didi.nav.driving.glidewrapper.transform

class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper(1) {


}
