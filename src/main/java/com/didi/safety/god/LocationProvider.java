/*
 * Implementations supply extra info; getAppName defaults to null so they need not override it.
 */
package com.didi.safety.god;

/**
 * Host-supplied location, handed to GodApi in place of a full AppInfo. It carries no app name.
 */
public interface LocationProvider extends AppInfo {
    String getExtraInfo();

    @Override
    default String getAppName() {
        return null;
    }
}
