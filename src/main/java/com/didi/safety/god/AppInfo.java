/*
 * Holds the host app's location and name; GodApi stores one instance and reads only its name.
 */
package com.didi.safety.god;

public interface AppInfo {
    double getLatitude();

    double getLongitude();

    String getAppName();
}
