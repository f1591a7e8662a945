/*
 * Declares a single method, onComplete, that takes no arguments and returns nothing.
 */
package com.sdk.poibase;

public interface Callback {
    void onComplete();
}
