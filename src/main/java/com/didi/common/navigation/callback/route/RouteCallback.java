/*
 * Callback for route events that carries an int code and a message.
 */
package com.didi.common.navigation.callback.route;

public interface RouteCallback {
    void onRouteEvent(int eventCode, String msg);
}
