/*
 * Signals a finished route, either with no data or with its points and a hash string.
 */
package com.didi.common.navigation;

import com.didi.common.navigation.data.NavRoutePoint;

import java.util.ArrayList;

public interface NavRouteCallback {
    public void onRouteFinish();
    public void onRouteFinish(ArrayList<NavRoutePoint> route, String hash);
}
