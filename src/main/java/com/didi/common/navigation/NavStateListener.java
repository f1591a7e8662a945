/*
 * Route loading listener with start, intermediate route, finish with or without the route, error
 * and cancel; the calls that carry a route pass the points with a hash string.
 */
package com.didi.common.navigation;

import com.didi.common.navigation.data.NavRoutePoint;

import java.util.ArrayList;

public interface NavStateListener {
    public void onLoadStart();
    public void onLoadRoute(ArrayList<NavRoutePoint> route, String hash);
    public void onLoadFinish();
    public void onLoadFinish(ArrayList<NavRoutePoint> route, String hash);
    public void onLoadError();
    public void onLoadCancel();
}
