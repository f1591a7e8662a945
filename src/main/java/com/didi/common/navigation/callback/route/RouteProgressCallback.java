/*
 * Reports route progress as a float, the current LatLng and whether the point was matched.
 */
package com.didi.common.navigation.callback.route;

import com.didi.common.map.model.LatLng;

public interface RouteProgressCallback {
    void onProgress(float progress, LatLng point, boolean isMatched);
}
