/*
 * Supplies a parameterless transformation that always passes the fixed code 0 to its base.
 */
package com.didi.nav.driving.glidewrapper.transform

class CenterCropTransformation : BitmapTransformationWrapper(0) {
}
