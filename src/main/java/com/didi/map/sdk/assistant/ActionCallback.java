/*
 * Declares a single callback with no arguments and no result.
 */
package com.didi.map.sdk.assistant;

public interface ActionCallback {
    void execute();
}
