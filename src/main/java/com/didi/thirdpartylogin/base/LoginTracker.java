/*
 * Receives tracking events; LoginManager calls the first two overloads on its background thread
 * and the third from its deprecated path.
 */
package com.didi.thirdpartylogin.base;

import java.util.Map;

public interface LoginTracker {

    void trackEvent(LoginProvider loginProvider, String event, String subEvent, Map<String, Object> params);


    void trackEvent(LoginProvider loginProvider, String event, Map<String, Object> params);


    void trackEvent(String event, LoginProvider loginProvider);

}
