/*
 * Callback that receives the start, end and driver positions as LatLng values.
 */
package com.didi.common.navigation.callback.route;

import com.didi.common.map.model.LatLng;

public interface RoutePointsCallback {

    public void onPoints(LatLng start, LatLng end, LatLng driver);
}
