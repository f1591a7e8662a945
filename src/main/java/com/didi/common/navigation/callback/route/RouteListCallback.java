/*
 * Callback that receives a route as a list of NavRouteSegment items.
 */
package com.didi.common.navigation.callback.route;

import com.didi.common.navigation.data.NavRouteSegment;

import java.util.List;

public interface RouteListCallback {
    public void onRoutes(List<NavRouteSegment> list);
}
